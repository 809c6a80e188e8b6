/*
 * Collects the views of the kingnet_widget_cards layout: four numbered groups of an ImageView, a
 * TextView and a LinearLayout, plus padding, blank and empty-state views, a title row with its
 * text, and the root LinearLayout itself. Either inflate overload loads the layout and finishes in
 * bind. bind resolves seventeen children by id in a fixed order and then builds the holder in one
 * constructor call. A miss at any step aborts the whole binding, so a caller never receives a
 * partly filled holder.
 */
package chk.kingnet.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chk.kingnet.app.R;

/**
 * Fields are final and set once by the private constructor, so a holder's references never change
 * after bind returns; the views they point to stay mutable.
 */
public final class KingnetWidgetCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView card1Imageview;

  @NonNull
  public final TextView card1Textview;

  @NonNull
  public final LinearLayout card1View;

  @NonNull
  public final ImageView card2Imageview;

  @NonNull
  public final TextView card2Textview;

  @NonNull
  public final LinearLayout card2View;

  @NonNull
  public final ImageView card3Imageview;

  @NonNull
  public final TextView card3Textview;

  @NonNull
  public final LinearLayout card3View;

  @NonNull
  public final ImageView card4Imageview;

  @NonNull
  public final TextView card4Textview;

  @NonNull
  public final LinearLayout card4View;

  @NonNull
  public final LinearLayout cardPadding;

  @NonNull
  public final LinearLayout cardViewBlank;

  @NonNull
  public final TextView cardViewEmpty;

  @NonNull
  public final LinearLayout cardsWidgetTitle;

  @NonNull
  public final TextView cardsWidgetTitleText;

  /**
   * Refers to the same object as rootView, exposed under a second public name; getRoot is the only
   * other way to reach the root.
   */
  @NonNull
  public final LinearLayout kingnetWidgetCards;

  /**
   * Stores the arguments without checks; it is private and reached only from bind, which has
   * already proved each one non-null.
   */
  private KingnetWidgetCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView card1Imageview, @NonNull TextView card1Textview,
      @NonNull LinearLayout card1View, @NonNull ImageView card2Imageview,
      @NonNull TextView card2Textview, @NonNull LinearLayout card2View,
      @NonNull ImageView card3Imageview, @NonNull TextView card3Textview,
      @NonNull LinearLayout card3View, @NonNull ImageView card4Imageview,
      @NonNull TextView card4Textview, @NonNull LinearLayout card4View,
      @NonNull LinearLayout cardPadding, @NonNull LinearLayout cardViewBlank,
      @NonNull TextView cardViewEmpty, @NonNull LinearLayout cardsWidgetTitle,
      @NonNull TextView cardsWidgetTitleText, @NonNull LinearLayout kingnetWidgetCards) {
    this.rootView = rootView;
    this.card1Imageview = card1Imageview;
    this.card1Textview = card1Textview;
    this.card1View = card1View;
    this.card2Imageview = card2Imageview;
    this.card2Textview = card2Textview;
    this.card2View = card2View;
    this.card3Imageview = card3Imageview;
    this.card3Textview = card3Textview;
    this.card3View = card3View;
    this.card4Imageview = card4Imageview;
    this.card4Textview = card4Textview;
    this.card4View = card4View;
    this.cardPadding = cardPadding;
    this.cardViewBlank = cardViewBlank;
    this.cardViewEmpty = cardViewEmpty;
    this.cardsWidgetTitle = cardsWidgetTitle;
    this.cardsWidgetTitleText = cardsWidgetTitleText;
    this.kingnetWidgetCards = kingnetWidgetCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingnetWidgetCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingnetWidgetCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is only used to build layout params. Attaching is a separate step so the
    // same path serves both flag values, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.kingnet_widget_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingnetWidgetCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so whichever check breaks out leaves id naming
    // the view that was absent. With card2_textview and card_view_empty both missing, the message
    // names card2_textview because it is searched first.
    missingId: {
      id = R.id.card1_imageview;
      ImageView card1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (card1Imageview == null) {
        break missingId;
      }

      id = R.id.card1_textview;
      TextView card1Textview = ViewBindings.findChildViewById(rootView, id);
      if (card1Textview == null) {
        break missingId;
      }

      id = R.id.card1_view;
      LinearLayout card1View = ViewBindings.findChildViewById(rootView, id);
      if (card1View == null) {
        break missingId;
      }

      id = R.id.card2_imageview;
      ImageView card2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (card2Imageview == null) {
        break missingId;
      }

      id = R.id.card2_textview;
      TextView card2Textview = ViewBindings.findChildViewById(rootView, id);
      if (card2Textview == null) {
        break missingId;
      }

      id = R.id.card2_view;
      LinearLayout card2View = ViewBindings.findChildViewById(rootView, id);
      if (card2View == null) {
        break missingId;
      }

      id = R.id.card3_imageview;
      ImageView card3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (card3Imageview == null) {
        break missingId;
      }

      id = R.id.card3_textview;
      TextView card3Textview = ViewBindings.findChildViewById(rootView, id);
      if (card3Textview == null) {
        break missingId;
      }

      id = R.id.card3_view;
      LinearLayout card3View = ViewBindings.findChildViewById(rootView, id);
      if (card3View == null) {
        break missingId;
      }

      id = R.id.card4_imageview;
      ImageView card4Imageview = ViewBindings.findChildViewById(rootView, id);
      if (card4Imageview == null) {
        break missingId;
      }

      id = R.id.card4_textview;
      TextView card4Textview = ViewBindings.findChildViewById(rootView, id);
      if (card4Textview == null) {
        break missingId;
      }

      id = R.id.card4_view;
      LinearLayout card4View = ViewBindings.findChildViewById(rootView, id);
      if (card4View == null) {
        break missingId;
      }

      id = R.id.card_padding;
      LinearLayout cardPadding = ViewBindings.findChildViewById(rootView, id);
      if (cardPadding == null) {
        break missingId;
      }

      id = R.id.card_view_blank;
      LinearLayout cardViewBlank = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBlank == null) {
        break missingId;
      }

      id = R.id.card_view_empty;
      TextView cardViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmpty == null) {
        break missingId;
      }

      id = R.id.cards_widget_title;
      LinearLayout cardsWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardsWidgetTitle == null) {
        break missingId;
      }

      id = R.id.cards_widget_title_text;
      TextView cardsWidgetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardsWidgetTitleText == null) {
        break missingId;
      }

      // The root is not searched for; it is reused by casting, so this field and rootView end up
      // as one object.
      LinearLayout kingnetWidgetCards = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already failed at the cast above with a
      // ClassCastException, before the constructor runs.
      return new KingnetWidgetCardsBinding((LinearLayout) rootView, card1Imageview, card1Textview,
          card1View, card2Imageview, card2Textview, card2View, card3Imageview, card3Textview,
          card3View, card4Imageview, card4Textview, card4View, cardPadding, cardViewBlank,
          cardViewEmpty, cardsWidgetTitle, cardsWidgetTitleText, kingnetWidgetCards);
    }
    // Reached only through a break; the resource name turns the failing int into a readable id
    // such as card3_imageview for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
