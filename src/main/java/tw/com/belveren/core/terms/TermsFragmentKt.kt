/*
 * Bundle keys shared by TermsFragment, its callers and its result listeners; each value equals its
 * own constant name, and FIELD_RESULT_TERMS is the result request key.
 */
@file:JvmName("TermsFragmentKt")

package tw.com.belveren.core.terms

const val FIELD_TERMS_VER = "FIELD_TERMS_VER"
const val FIELD_TERMS_HTML = "FIELD_TERMS_HTML"
const val FIELD_TERMS_URL = "FIELD_TERMS_URL"
const val FIELD_TERMS_TYPE = "FIELD_TERMS_TYPE"
const val FIELD_IS_BACK_ICON = "FIELD_IS_BACK_ICON"
const val FIELD_ITEM_ID = "FIELD_ITEM_ID"
const val FIELD_AGREE = "FIELD_AGREE"
const val FIELD_RESULT_TERMS = "FIELD_RESULT_TERMS"

const val FIELD_AGREE_BTN_TITLE = "FIELD_AGREE_BTN_TITLE"
