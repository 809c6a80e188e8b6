package tw.com.belveren.core.register

/**
 * 身分證發證類別
 *  "1"= 初領 ; "2"= 補發 ; "3"= 換發
 */
enum class IdentityCardIssueType(val type: String) {
    /**
     * type holds the string code "1", "2" or "3". Match on type, not on ordinal.
     */
    InitialIssuance("1"),
    ReIssuance("2"),
    Replacement("3")
}
