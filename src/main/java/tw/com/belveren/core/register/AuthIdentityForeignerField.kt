package tw.com.belveren.core.register

/**
 * NOT_FIELD keeps ordinal 0; inserting entries shifts every later ordinal.
 */
enum class AuthIdentityForeignerField {
  NOT_FIELD,
  ///////////////////// 外籍註冊
  UNIFORM_ID,                 //  統編 或 自然人憑證號碼 或 統一證號
  UNIFORM_ISSUE_DATE,
  UNIFORM_EXPIRE_DATE,
  NATIONALITY_ID,
  USER_NAME,                  // 中文姓名
  BIRTH_DAY,
  UNIFORM_NUMBER,             // 居留證號碼
  E_MAIL,                     // 自然人憑證信箱
}
