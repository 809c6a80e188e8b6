package tw.com.belveren.core.register.model

import tw.com.belveren.core.register.NextStepFlowType

class UserCompetenceModel {
    /**
     * Tag of the page last put in the container.
     */
    var tagName: String = ""

    /**
     * Read from the start intent by the presenter's setBundle.
     */
    var nextStepFlowType: NextStepFlowType = NextStepFlowType.NextStep
}
