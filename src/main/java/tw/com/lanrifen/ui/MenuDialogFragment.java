/*
 * Shows a full-screen, untitled dialog with a backdrop, a pointer arrow and a list menu placed by
 * the values given to newInstance. The height, right offset and arrow resource travel through the
 * fragment arguments, so they come back when the fragment is recreated, and onCreateView reads
 * them to pad the arrow and set the list's right margin. Tapping the backdrop dismisses the
 * dialog. The items and the click handling come from getMenuItemList and getOnItemClickListener,
 * which subclasses can override.
 */
package tw.com.lanrifen.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import tw.com.belveren.core.R;

public class MenuDialogFragment extends DialogFragment {
    public static final String Field_Height = "fieldHeight";
    public static final String Field_Right = "fieldRight";
    public static final String Field_Arrow_ResId = "fieldArrowResId";
    public static final String TagName = "tw.com.lanrifen.ui.MenuDialogFragment";

    /**
     * height becomes the arrow's top padding and right becomes both its right padding and the
     * list's right margin; an arrowResId of 0 keeps the layout's own arrow image.
     */
    public static MenuDialogFragment newInstance(int height, int right, int arrowResId) {
        MenuDialogFragment fragment = new MenuDialogFragment();
        Bundle args = new Bundle();
        args.putInt(Field_Height, height);
        args.putInt(Field_Right, right);
        args.putInt(Field_Arrow_ResId, arrowResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The window feature must be requested before the dialog content is set, which the fragment
     * library does before onActivityCreated, so it is requested when the dialog is made.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A transparent window background plus a match-parent size lets the inflated layout,
        // including blackView, cover the whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lanrifen_fragment_dialog_menu, container);

        final Bundle args = getArguments();
        // Without arguments the inflated layout is returned with no listeners, no arrow padding
        // and no items.
        if (args != null) {
            int top = args.getInt(Field_Height, 0);
            int right = args.getInt(Field_Right, 0);
            int arrowResId = args.getInt(Field_Arrow_ResId, 0);
            ArrayList<LanriFenMenuItem> menuItems = getMenuItemList();

            RelativeLayout blackView = (RelativeLayout) view.findViewById(R.id.blackView);
            blackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MenuDialogFragment.this.dismiss();
                }
            });

            ImageView arrowView = (ImageView) view.findViewById(R.id.arrowView);
            // Only a value above 0 replaces the image, so the default 0 keeps the one set in the
            // layout.
            if (arrowResId > 0) {
                arrowView.setImageResource(arrowResId);
            }

            // Padding moves the arrow image down by top and in from the right edge by right
            // pixels, for example 120 and 40.
            arrowView.setPadding(0, top, right, 0);

            // menu
            ListView listView = (ListView) view.findViewById(R.id.listView);
            // The cast requires the list's parent to be a LinearLayout; using the same right value
            // keeps the list's right edge in line with the arrow.
            LinearLayout.LayoutParams lputLpStatus = (LinearLayout.LayoutParams) listView.getLayoutParams();
            lputLpStatus.leftMargin = 0;
            lputLpStatus.rightMargin = right;
            listView.setLayoutParams(lputLpStatus);

            LanriFenMenuItemArrayAdapter itemArrayAdapter = new LanriFenMenuItemArrayAdapter(getActivity(), 0, menuItems);
            listView.setAdapter(itemArrayAdapter);
            listView.setOnItemClickListener(getOnItemClickListener());
        }
        return view;
    }

    /**
     * Builds five named items sharing the lanrifen_menu_arrow icon; subclasses may override it to
     * supply their own list.
     */
    protected ArrayList<LanriFenMenuItem> getMenuItemList() {
        ArrayList<LanriFenMenuItem> items = new ArrayList<LanriFenMenuItem>();
        LanriFenMenuItem item = new LanriFenMenuItem();
        item.setIconRes(R.drawable.lanrifen_menu_arrow);
        item.setName("測試1");
        items.add(item);

        item = new LanriFenMenuItem();
        item.setIconRes(R.drawable.lanrifen_menu_arrow);
        item.setName("測試2");
        items.add(item);

        item = new LanriFenMenuItem();
        item.setIconRes(R.drawable.lanrifen_menu_arrow);
        item.setName("測試3");
        items.add(item);

        item = new LanriFenMenuItem();
        item.setIconRes(R.drawable.lanrifen_menu_arrow);
        item.setName("測試4");
        items.add(item);

        item = new LanriFenMenuItem();
        item.setIconRes(R.drawable.lanrifen_menu_arrow);
        item.setName("測試5");
        items.add(item);
        return items;
    }

    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 is handled, by logging and dismissing; taps on other rows leave
                // the dialog open.
                switch (position) {
                    case 0:
                        Log.d("aa", "Click");
                        MenuDialogFragment.this.dismiss();
                        break;

                }

            }
        };
    }
}
