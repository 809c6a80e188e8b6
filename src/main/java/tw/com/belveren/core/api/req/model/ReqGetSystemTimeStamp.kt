/*
 * Request naming the calling app, with OS defaulting to SystemConfig.API_OS_TYPE and Vers to a
 * fixed string when omitted.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.req.field.BaseReqDefaultParam
import tw.com.belveren.core.config.SystemConfig

@JsonClass(generateAdapter = true)
class ReqGetSystemTimeStamp(

  val appName: String,
  val OS: Int = SystemConfig.API_OS_TYPE,
  val vers: String = "1.52.0.150"

) : BaseReqDefaultParam()
