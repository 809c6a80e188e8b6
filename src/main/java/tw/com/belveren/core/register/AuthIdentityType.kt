/*
 * Registration identity categories: default, local citizens, and foreign applicants.
 */
package tw.com.belveren.core.register

enum class AuthIdentityType {
  DEFAULT,
  GENERAL,                      //國人一般
  NO_ID_CARD,                   //國人無身分證
  FOREIGNER,                    //外籍
  FOREIGNER_UNDERAGE,
}
