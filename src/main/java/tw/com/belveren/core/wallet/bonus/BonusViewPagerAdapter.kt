/*
 * Shows each BonusTypeList entry as a card page in a ViewPager. instantiateItem inflates a card,
 * fills its text views from the entry, attaches the card's root view to the pager and returns that
 * same view as the page key. isViewFromObject and destroyItem both depend on that key being the
 * view itself. A null entry still yields a card with every figure set to the shared error string,
 * and a missing field on a present entry falls back to the same string.
 */
package tw.com.belveren.core.wallet.bonus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.databinding.ItemBonusCardBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.formatter.MoneyFormatter

/**
 * mList supplies the pages by index, and its entries may be null; each null entry still takes a
 * page.
 */
internal class BonusViewPagerAdapter(
    private val mContext: Context,
    private var mList: ArrayList<out BonusTypeList?>
) : PagerAdapter() {
    override fun getCount(): Int {
        return mList.size
    }

    /**
     * instantiateItem returns the page's root view as its key, so equality between the view and
     * the key is enough to match them.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    /**
     * The card is inflated with attachToRoot false and added to the container only at the end,
     * once all its text is set; the cast to ViewPager throws ClassCastException for any other
     * ViewGroup.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            ItemBonusCardBinding.inflate(LayoutInflater.from(mContext), container, false)
        if (mList[position] != null) {
            mList[position]?.let {
                binding.txtCardTitle.text = it.bonusName
                binding.txtBonusTitle.text =
                    HtmlUtil.fromHtml(
                        String.format(
                            BelveRenCoreInjects.getString(R.string.text_bonus_card_title_format),
                            if (it.bonusAmount != null) {
                                // With a bonusAmount, MoneyFormatter gets the amount, the TWD
                                // currency string and an empty third argument; without one, the
                                // slot gets the currency string, a space and the error text.
                                MoneyFormatter.format(
                                    it.bonusAmount!!,
                                    CurrencyType.TWD.getCurrencyString(mContext),
                                    ""
                                )
                            } else {
                                "${
                                    CurrencyType.TWD.getCurrencyString(mContext)
                                } ${BelveRenCoreInjects.getString(R.string.text_bonus_error)}"
                            }
                        )
                    )
                // Unlike soonPoints and soonPoints_ThisMonth below, bonus goes to
                // AmountUtil.addComma with no null fallback.
                binding.txtBonus.text = String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                    AmountUtil.addComma(it.bonus)
                )

                // soonDeadline is placed into the title format unchanged, and a null value is
                // replaced by the error text.
                binding.txtSoonBonusTitle.text =
                    HtmlUtil.fromHtml(
                        String.format(
                            BelveRenCoreInjects.getString(R.string.text_soon_bonus_card_title_format),
                            if (it.soonDeadline != null) {
                                it.soonDeadline
                            } else {
                                BelveRenCoreInjects.getString(R.string.text_bonus_error)
                            }
                        )
                    )

                binding.txtSoonBonus.text = String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                    if (it.soonPoints != null) {
                        AmountUtil.addComma(it.soonPoints!!)
                    } else {
                        BelveRenCoreInjects.getString(R.string.text_bonus_error)
                    }
                )

                binding.txtMonthSoonBonus.text = String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                    if (it.soonPoints_ThisMonth != null) {
                        AmountUtil.addComma(it.soonPoints_ThisMonth!!)
                    } else {
                        BelveRenCoreInjects.getString(R.string.text_bonus_error)
                    }
                )
            }
        } else {
            // For a null entry, the same five views get the error text, but txtCardTitle is never
            // set, so it keeps what the inflated layout gives it.
            binding.txtBonusTitle.text =
                HtmlUtil.fromHtml(
                    String.format(
                        BelveRenCoreInjects.getString(R.string.text_bonus_card_title_format),
                        "${
                            CurrencyType.TWD.getCurrencyString(mContext)
                        }${BelveRenCoreInjects.getString(R.string.text_bonus_error)}"
                    )
                )
            binding.txtBonus.text = String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                BelveRenCoreInjects.getString(R.string.text_bonus_error)
            )

            binding.txtSoonBonusTitle.text =
                HtmlUtil.fromHtml(
                    String.format(
                        BelveRenCoreInjects.getString(R.string.text_soon_bonus_card_title_format),
                        BelveRenCoreInjects.getString(R.string.text_bonus_error)
                    )
                )

            binding.txtSoonBonus.text = String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                BelveRenCoreInjects.getString(R.string.text_bonus_error)
            )

            binding.txtMonthSoonBonus.text = String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                BelveRenCoreInjects.getString(R.string.text_bonus_error)
            )
        }
        (container as ViewPager).addView(binding.root)
        return binding.root
    }

    /**
     * The object is the root view that instantiateItem returned, so the cast to View holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
