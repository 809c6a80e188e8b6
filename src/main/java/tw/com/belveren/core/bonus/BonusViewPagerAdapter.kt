/*
 * Builds one bonus card page per list entry for an androidx ViewPager. instantiateItem inflates a
 * card, fills its fields from the entry and adds the root view to the pager. That root view is
 * also the page key that isViewFromObject matches and destroyItem removes. Missing values, or a
 * whole null entry, show the text_bonus_error string instead.
 */
package tw.com.belveren.core.bonus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.databinding.ItemBonusCardBinding
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.formatter.MoneyFormatter

class BonusViewPagerAdapter(
    private val mContext: Context,
    private var mList: ArrayList<out BonusTypeList?>,
) : PagerAdapter() {
    /**
     * Null entries are counted too, so each one still gets a card filled with error placeholders.
     */
    override fun getCount(): Int {
        return mList.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without attaching it, so the addView below is the only place it
        // joins the pager; a view that already has a parent would make that addView throw.
        val binding = ItemBonusCardBinding.inflate(LayoutInflater.from(mContext), container, false)
        if (mList[position] != null) {
            val list = mList[position]!!
            binding.txtCardTitle.text = list.bonusName
            // The bonus amount is formatted with the TWD currency string, and a null bonusAmount
            // shows that currency string, a space and then the error text.
            binding.txtBonusTitle.text = HtmlUtil.fromHtml(
                String.format(
                    mContext.getString(R.string.text_bonus_card_title_format), if (list.bonusAmount != null) {
                        MoneyFormatter.format(list.bonusAmount!!, CurrencyType.TWD.getCurrencyString(mContext), "")
                    } else {
                        "${CurrencyType.TWD.getCurrencyString(mContext)} ${mContext.getString(R.string.text_bonus_error)}"
                    }
                )
            )
            binding.txtBonus.text = String.format(
                mContext.getString(R.string.text_bonus_unit_format),
                AmountUtil.addComma(list.bonus)
            )
            // soonDeadline and soonPoints fall back to the error text independently, so a card can
            // show a deadline next to an error count, or the reverse.
            binding.txtSoonBonusTitle.text = HtmlUtil.fromHtml(
                String.format(
                    mContext.getString(R.string.text_soon_bonus_card_title_format),
                    list.soonDeadline ?: mContext.getString(R.string.text_bonus_error)
                )
            )
            binding.txtSoonBonus.text = String.format(
                mContext.getString(R.string.text_bonus_unit_format),
                list.soonPoints?.let { AmountUtil.addComma(it) } ?: run {
                    mContext.getString(R.string.text_bonus_error)
                }
            )
        } else {
            // A null entry leaves txtCardTitle at its layout text and puts the error text in every
            // other field.
            binding.txtBonusTitle.text = HtmlUtil.fromHtml(
                String.format(
                    mContext.getString(R.string.text_bonus_card_title_format),
                    "${CurrencyType.TWD.getCurrencyString(mContext)}${mContext.getString(R.string.text_bonus_error)}"
                )
            )
            binding.txtBonus.text = String.format(
                mContext.getString(R.string.text_bonus_unit_format),
                mContext.getString(R.string.text_bonus_error)
            )
            binding.txtSoonBonusTitle.text = HtmlUtil.fromHtml(
                String.format(
                    mContext.getString(R.string.text_soon_bonus_card_title_format),
                    mContext.getString(R.string.text_bonus_error)
                )
            )
            binding.txtSoonBonus.text = String.format(
                mContext.getString(R.string.text_bonus_unit_format),
                mContext.getString(R.string.text_bonus_error)
            )
        }
        (container as ViewPager).addView(binding.root)
        return binding.root
    }

    /**
     * The object is the root view that instantiateItem returned and added, so it can be cast and
     * removed directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
