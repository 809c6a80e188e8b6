/*
 * Converts ReqCheckAuthSMS objects to and from Moshi JSON objects with fifteen keys. The
 * constructor builds a key table and four delegate adapters, and toJson writes every key in a
 * fixed order. fromJson reads keys into locals, then builds the object. Three keys are required
 * constructor arguments. FamiMember and AppToken are optional constructor arguments with defaults:
 * if either is absent, fromJson calls Kotlin's default-argument constructor through reflection and
 * caches it in a volatile field. The remaining keys are applied with setters afterwards.
 */
package tw.com.belveren.core.api.req.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReqCheckAuthSMSJsonAdapter extends JsonAdapter<ReqCheckAuthSMS> {
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Used for FamiMember, AppToken and SessionID, whose values may be null.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;
    /**
     * Filled on the first fromJson call that needs the default-argument constructor and reused
     * afterwards. Volatile makes a stored constructor visible to other threads, and two threads
     * racing past the null check only repeat the lookup.
     */
    @Nullable
    private volatile Constructor<ReqCheckAuthSMS> constructorRef;
    private final JsonAdapter<Integer> nullableIntAdapter;
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    @NotNull
    public String toString() {
        // 37 is the exact length: a 21-character prefix, 15 characters of type name and the
        // closing parenthesis.
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ReqCheckAuthSMS");
        sb.append(')');
        return sb.toString();

    }

    public ReqCheckAuthSMSJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A key's position in this list is its case number in fromJson's switch; for example
        // FamiMember is 3 and SessionID is 14.
        JsonReader.Options of = JsonReader.Options.of("CellPhone", "SMSAuthType", "AuthCode", "FamiMember", "AppToken", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "CellPhone");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        // SMSAuthType and IsSimulator share this primitive int adapter.
        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "SMSAuthType");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.intAdapter = adapter2;
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, SetsKt.emptySet(), "FamiMember");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        this.nullableStringAdapter = adapter3;
        // Boxed Integer, so OS may hold null.
        JsonAdapter<Integer> adapter4 = moshi.adapter(Integer.class, SetsKt.emptySet(), "OS");
        Intrinsics.checkNotNullExpressionValue(adapter4, "adapter(...)");
        this.nullableIntAdapter = adapter4;
    }

    @NotNull
    public ReqCheckAuthSMS fromJson(@NotNull JsonReader reader) throws IOException {
        // The try covers the reflective constructor lookup and call further down; their checked
        // exceptions leave through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer smsAuthType = null;
            String cellPhone = null;
            String authCode = null;
            String famiMember = null;
            String appToken = null;
            String uuid = null;
            String appName = null;
            String osVersion = null;
            String deviceInfo = null;
            String vers = null;
            String timestamp = null;
            String language = null;
            String sessionId = null;
            Integer isSimulator = null;
            Integer os = null;
            boolean osSet = false;
            boolean sessionIdSet = false;
            // Each bit still set marks a constructor parameter left at its default value
            int mask = -1;
            // Bits 3 and 4 of mask stand for the fourth and fifth constructor parameters,
            // FamiMember and AppToken; reading either key clears its bit, even when the value read
            // is null.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        String readCellPhone = this.stringAdapter.fromJson(reader);
                        if (readCellPhone == null) {
                            throw Util.unexpectedNull("CellPhone", "CellPhone", reader);
                        }
                        cellPhone = readCellPhone;
                        // continue moves on to the next key just as break does in the other cases,
                        // since no code follows the switch inside the loop.
                        continue;
                    case 1:
                        Integer readSmsAuthType = this.intAdapter.fromJson(reader);
                        if (readSmsAuthType == null) {
                            throw Util.unexpectedNull("SMSAuthType", "SMSAuthType", reader);
                        }
                        smsAuthType = readSmsAuthType;
                        break;
                    case 2:
                        String readAuthCode = this.stringAdapter.fromJson(reader);
                        if (readAuthCode == null) {
                            throw Util.unexpectedNull("AuthCode", "AuthCode", reader);
                        }
                        authCode = readAuthCode;
                        break;
                    // -9 is ~8, which clears bit 3, so an explicit FamiMember, null included, is
                    // passed to the constructor instead of its default.
                    case 3:
                        famiMember = this.nullableStringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        appToken = this.nullableStringAdapter.fromJson(reader);
                        // -17 is ~16, which clears bit 4 for AppToken.
                        mask &= -17;
                        break;
                    case 5:
                        String readUuid = this.stringAdapter.fromJson(reader);
                        if (readUuid == null) {
                            throw Util.unexpectedNull("UUID", "UUID", reader);
                        }
                        uuid = readUuid;
                        break;
                    case 6:
                        String readAppName = this.stringAdapter.fromJson(reader);
                        if (readAppName == null) {
                            throw Util.unexpectedNull("AppName", "AppName", reader);
                        }
                        appName = readAppName;
                        break;
                    case 7:
                        Integer readIsSimulator = this.intAdapter.fromJson(reader);
                        if (readIsSimulator == null) {
                            throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader);
                        }
                        isSimulator = readIsSimulator;
                        break;
                    // OS is not a constructor parameter, so its presence is tracked with osSet
                    // rather than in the mask.
                    case 8:
                        os = this.nullableIntAdapter.fromJson(reader);
                        osSet = true;
                        break;
                    case 9:
                        String readOsVersion = this.stringAdapter.fromJson(reader);
                        if (readOsVersion == null) {
                            throw Util.unexpectedNull("OSVersion", "OSVersion", reader);
                        }
                        osVersion = readOsVersion;
                        break;
                    case 10:
                        String readDeviceInfo = this.stringAdapter.fromJson(reader);
                        if (readDeviceInfo == null) {
                            throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader);
                        }
                        deviceInfo = readDeviceInfo;
                        break;
                    case 11:
                        String readVers = this.stringAdapter.fromJson(reader);
                        if (readVers == null) {
                            throw Util.unexpectedNull("Vers", "Vers", reader);
                        }
                        vers = readVers;
                        break;
                    case 12:
                        String readTimestamp = this.stringAdapter.fromJson(reader);
                        if (readTimestamp == null) {
                            throw Util.unexpectedNull("Timestamp", "Timestamp", reader);
                        }
                        timestamp = readTimestamp;
                        break;
                    case 13:
                        String readLanguage = this.stringAdapter.fromJson(reader);
                        if (readLanguage == null) {
                            throw Util.unexpectedNull("Language", "Language", reader);
                        }
                        language = readLanguage;
                        break;
                    case 14:
                        sessionId = this.nullableStringAdapter.fromJson(reader);
                        sessionIdSet = true;
                        break;
                }
            }
            reader.endObject();
            ReqCheckAuthSMS reqCheckAuthSMS;
            // -25 is -1 & ~8 & ~16, meaning both optional keys appeared. Every constructor
            // argument is then known, so the constructor is called directly without reflection.
            if (mask == -25) {
                if (cellPhone == null) {
                    throw Util.missingProperty("CellPhone", "CellPhone", reader);
                }
                if (smsAuthType == null) {
                    throw Util.missingProperty("SMSAuthType", "SMSAuthType", reader);
                }
                int intValue = smsAuthType.intValue();
                if (authCode == null) {
                    throw Util.missingProperty("AuthCode", "AuthCode", reader);
                }
                reqCheckAuthSMS = new ReqCheckAuthSMS(cellPhone, intValue, authCode, famiMember, appToken);
            } else {
                // At least one optional key was absent. JSON with FamiMember but no AppToken
                // leaves mask at -9, and the bit 4 still set makes the constructor use AppToken's
                // default value.
                Constructor<ReqCheckAuthSMS> constructor = this.constructorRef;
                if (constructor == null) {
                    // The signature is the five declared parameter types followed by an int mask
                    // and the marker type Kotlin appends to default-argument constructors; it must
                    // match ReqCheckAuthSMS's parameter list exactly.
                    constructor = ReqCheckAuthSMS.class.getDeclaredConstructor(String.class, Integer.TYPE, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // Seven slots hold the five arguments, the mask and the marker, which is passed as
                // null; required values are still checked for absence before being placed.
                Object[] objArr = new Object[7];
                if (cellPhone == null) {
                    throw Util.missingProperty("CellPhone", "CellPhone", reader);
                }
                objArr[0] = cellPhone;
                if (smsAuthType == null) {
                    throw Util.missingProperty("SMSAuthType", "SMSAuthType", reader);
                }
                objArr[1] = Integer.valueOf(smsAuthType.intValue());
                if (authCode == null) {
                    throw Util.missingProperty("AuthCode", "AuthCode", reader);
                }
                objArr[2] = authCode;
                // Absent optional values stay null here; the constructor ignores any slot whose
                // mask bit is still set.
                objArr[3] = famiMember;
                objArr[4] = appToken;
                objArr[5] = Integer.valueOf(mask);
                objArr[6] = null;
                ReqCheckAuthSMS newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                reqCheckAuthSMS = newInstance;
            }
            // From here on both paths share the setter logic: for an absent key that may not be
            // null, the object's current value is read back and set again, while nullable keys
            // apply only when present.
            if (uuid == null) {
                uuid = reqCheckAuthSMS.getUUID();
            }
            reqCheckAuthSMS.setUUID(uuid);
            if (appName == null) {
                appName = reqCheckAuthSMS.getAppName();
            }
            reqCheckAuthSMS.setAppName(appName);
            if (isSimulator == null) {
                isSimulator = reqCheckAuthSMS.getIsSimulator();
            }
            reqCheckAuthSMS.setIsSimulator(isSimulator);
            if (osSet) {
                reqCheckAuthSMS.setOS(os);
            }
            if (osVersion == null) {
                osVersion = reqCheckAuthSMS.getOSVersion();
            }
            reqCheckAuthSMS.setOSVersion(osVersion);
            if (deviceInfo == null) {
                deviceInfo = reqCheckAuthSMS.getDeviceInfo();
            }
            reqCheckAuthSMS.setDeviceInfo(deviceInfo);
            if (vers == null) {
                vers = reqCheckAuthSMS.getVers();
            }
            reqCheckAuthSMS.setVers(vers);
            if (timestamp == null) {
                timestamp = reqCheckAuthSMS.getTimestamp();
            }
            reqCheckAuthSMS.setTimestamp(timestamp);
            if (language == null) {
                language = reqCheckAuthSMS.getLanguage();
            }
            reqCheckAuthSMS.setLanguage(language);
            if (sessionIdSet) {
                reqCheckAuthSMS.setSessionID(sessionId);
            }
            return reqCheckAuthSMS;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    public void toJson(@NotNull JsonWriter writer, @Nullable ReqCheckAuthSMS value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null objects are rejected; the nullSafe() wrapper of this adapter is the way to write
        // them.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All fifteen keys are written in option-table order. A null FamiMember or AppToken comes
        // back from fromJson as present only if the writer emits nulls; if nulls are dropped, the
        // key reads as absent and the reflective path is taken.
        writer.beginObject();
        writer.name("CellPhone");
        this.stringAdapter.toJson(writer, value_.getCellPhone());
        writer.name("SMSAuthType");
        this.intAdapter.toJson(writer, value_.getSMSAuthType());
        writer.name("AuthCode");
        this.stringAdapter.toJson(writer, value_.getAuthCode());
        writer.name("FamiMember");
        this.nullableStringAdapter.toJson(writer, value_.getFamiMember());
        writer.name("AppToken");
        this.nullableStringAdapter.toJson(writer, value_.getAppToken());
        writer.name("UUID");
        this.stringAdapter.toJson(writer, value_.getUUID());
        writer.name("AppName");
        this.stringAdapter.toJson(writer, value_.getAppName());
        writer.name("IsSimulator");
        this.intAdapter.toJson(writer, value_.getIsSimulator());
        writer.name("OS");
        this.nullableIntAdapter.toJson(writer, value_.getOS());
        writer.name("OSVersion");
        this.stringAdapter.toJson(writer, value_.getOSVersion());
        writer.name("DeviceInfo");
        this.stringAdapter.toJson(writer, value_.getDeviceInfo());
        writer.name("Vers");
        this.stringAdapter.toJson(writer, value_.getVers());
        writer.name("Timestamp");
        this.stringAdapter.toJson(writer, value_.getTimestamp());
        writer.name("Language");
        this.stringAdapter.toJson(writer, value_.getLanguage());
        writer.name("SessionID");
        this.nullableStringAdapter.toJson(writer, value_.getSessionID());
        writer.endObject();
    }

    // Rethrows a checked reflection exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception is thrown as-is; the
        // declared RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
