/*
 * Lists general registration identity fields; NOT_FIELD marks no field.
 */
package tw.com.belveren.core.register

enum class AuthIdentityField {
  NOT_FIELD,
  ///////////////////// 一般註冊
  IDENTITY_NUMBER,
  USER_NAME,
  BIRTH_DAY,
  ISSUE_DATE,
  ISSUE_LOC,
}
