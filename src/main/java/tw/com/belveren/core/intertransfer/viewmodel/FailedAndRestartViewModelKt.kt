@file:JvmName("FailedAndRestartViewModelKt")

package tw.com.belveren.core.intertransfer.viewmodel

// 第一次交易失敗，第二次進交易流程
const val PAGE_TYPE_TRANSFER = 1

// 驗證失敗，進入驗證流程
const val PAGE_TYPE_REVALIDATION = 2

// 交易失敗，再進入轉帳表單首頁流程
const val PAGE_TYPE_TRANSFER_FROM_ENTRANCE = 3

// 交易失敗，進入轉帳表單首頁流程，有預先帶值
const val PAGE_TYPE_TRANSFER_FROM_ENTRANCE_WITH_VALUE = 4
