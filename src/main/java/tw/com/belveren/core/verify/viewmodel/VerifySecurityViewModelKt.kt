package tw.com.belveren.core.verify.viewmodel
