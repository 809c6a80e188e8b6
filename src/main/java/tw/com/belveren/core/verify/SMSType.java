package tw.com.belveren.core.verify;

/**
 * The SMSAuthType code sent with SendAuthSMS and CheckAuthSMS for each reason a code is sent.
 */
public enum SMSType {
    TYPE_ZERO(0),
    REGISTER(1),
    LOGIN(2),
    ChangeCellphone(3),
    ForgetSecurityNumPwd(4),
    LOGIN_OVERRIDE(5);

    private final int type;

    SMSType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
