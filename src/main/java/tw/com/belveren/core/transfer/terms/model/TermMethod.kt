package tw.com.belveren.core.transfer.terms.model

/**
 * 條款取得的方式
 *
 */
enum class TermMethod(val method: Int) {
    /**
     * 單一條款單一語系
     */
    SINGLE_TERM_SINGLE_LANGUAGE(0),

    /**
     * 多個條款單一語系
     */
    MULTIPLE_TERMS_SINGLE_LANGUAGE(1),

    /**
     * 單一條款多語系
     */
    SIGNAL_TERM_MULTIPLE_LANGUAGE(2),

    /**
     * 多個條款多語系
     */
    MULTIPLE_TERMS_MULTIPLE_LANGUAGES(3)

}
