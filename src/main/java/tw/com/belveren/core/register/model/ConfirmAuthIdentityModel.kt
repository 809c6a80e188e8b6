package tw.com.belveren.core.register.model

import com.appGuard.sdk.DexWall
import java.io.Serializable

/**
 * This class has no serialVersionUID. Adding or changing fields alters the computed one, which
 * breaks reading back instances serialized earlier.
 */
class ConfirmAuthIdentityModel: Serializable {
    var name: String? = null
    var id: String? = null
        set(s) {
            DexWall.cV(this, s, 5026)
        }
    var birthday: String? = null
    var issueDate: String? = null
        set(s) {
            DexWall.cV(this, s, 5027)
        }
    var issueLoc: String? = null
        set(s) {
            DexWall.cV(this, s, 5028)
        }
    var issueType: String? = null
        set(s) {
            DexWall.cV(this, s, 5029)
        }

    /**
     * This is a secondary constructor with no primary. All properties are already null when this
     * body runs.
     */
    constructor(
        name: String?,
        id: String?,
        birthday: String?,
        issueDate: String?,
        issueLoc: String?,
        issueType: String?
    ) {
        DexWall.cV(this, name, id, birthday, issueDate, issueLoc, issueType, 5030)
    }
}
