package tw.com.belveren.core.ui.enhanceauthidentity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import tw.com.belveren.core.databinding.BelverenSdkCustomViewAnswerQuestionViewBinding
import tw.com.belveren.core.register.model.AuthIdentityBaseModel

/**
 * The security question and answer field of the identity check, bound to the page's model.
 */
class AnswerQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = BelverenSdkCustomViewAnswerQuestionViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(authIdentityBaseModel: AuthIdentityBaseModel) {
        binding.setMModel(authIdentityBaseModel)
    }
}
