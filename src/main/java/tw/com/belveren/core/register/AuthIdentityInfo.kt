package tw.com.belveren.core.register

import java.io.Serializable
import tw.com.belveren.core.api.req.model.LegalRepData
import tw.com.belveren.core.api.res.model.Question

/**
 * 用來儲存
 * 註冊流程中的 個人資訊
 */
open class AuthIdentityInfo : Serializable {
  /**
   * Java serialization writes every field, so the question items, the legal representative items
   * and the list instance must be Serializable.
   */
  lateinit var authIdentityType: AuthIdentityType    // 註冊身分型態
  var imageUriList: ArrayList<String> = ArrayList()
  lateinit var frontImgID: String         //身分證正面圖片ID
  lateinit var reverseImgID: String       //身分證反面圖片ID

  var email: String = ""                      //Email
  var questionList: ArrayList<Question> = ArrayList()
  /**
   * Question.NOT_SET.id marks that no question has been chosen yet.
   */
  var questionID: Long = Question.NOT_SET.id  //問題ID
  var answer: String = ""                     //問題答案

  lateinit var cname: String                   //中文姓名
  lateinit var birthDay: String                  //生日
  lateinit var idno: String                      //國民身分證字號
  lateinit var issueDate: String                 //發證日期
  lateinit var issueLoc: String                  //發證地點
  lateinit var issueType: String                 //發證類型
  lateinit var nationalityID: String             //國籍

  /** 負責人資料 */
  lateinit var legalRepDataList: List<LegalRepData>

}
