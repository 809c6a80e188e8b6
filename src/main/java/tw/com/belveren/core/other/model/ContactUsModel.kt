/*
 * Holds the bound styled text (Spanned) for the hotline, email and feedback entries of the contact
 * page.
 */
package tw.com.belveren.core.other.model

import android.text.Spanned

import androidx.databinding.ObservableField

/**
 * 客服中心
 */
class ContactUsModel {
    val customerServiceHotline: ObservableField<Spanned> = ObservableField()
    val customerServiceEmail: ObservableField<Spanned> = ObservableField()
    val customerServiceFeedback: ObservableField<Spanned> = ObservableField()
}
