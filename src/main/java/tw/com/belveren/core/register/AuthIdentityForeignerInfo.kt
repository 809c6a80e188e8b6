package tw.com.belveren.core.register

import java.io.Serializable

/**
 * 存放
 * 外籍 或 自然人憑證 認證資訊
 */
class AuthIdentityForeignerInfo : AuthIdentityInfo(), Serializable {
  /**
   * Reading any lateinit field before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var uniformID: String             //統編 或 自然人憑證號碼
  lateinit var uniformIssueDate: String     //發證日期 (統編)
  lateinit var uniformExpireDate: String     //到期日 (統編)

  /**
   * Serializing this object also requires UniformType to be Serializable.
   */
  lateinit var uniformType: UniformType      // 統一證號種類: 自然人憑證、居留證、統編
  lateinit var uniformNumber: String         // 統一證號號碼 居留證號 或 自然人憑證號
}
