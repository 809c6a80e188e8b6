package tw.com.belveren.core.residence.verify.exception

import tw.com.belveren.core.register.AuthIdentityInfo

/**
 * 有統編驗證後為未成年時 拋出錯誤
 */
class ForeignerUnderageException(val authIdentityInfo: AuthIdentityInfo) : Exception()
