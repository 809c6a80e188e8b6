/*
 * Converts ReqCheckAuthIDNO objects to and from Moshi JSON objects with seventeen keys. The
 * constructor resolves a table of key names and four delegate adapters once. toJson writes every
 * key in a fixed order through those delegates. fromJson matches incoming keys against the same
 * table by position. Four keys are constructor arguments and must be present and non-null; the
 * rest are applied with setters after construction, so any key the JSON omits keeps the value the
 * new object already holds.
 */
package tw.com.belveren.core.api.req.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Has no per-call state: every field is assigned once in the constructor, so one instance serves
 * repeated reads and writes.
 */
public final class ReqCheckAuthIDNOJsonAdapter extends JsonAdapter<ReqCheckAuthIDNO> {
    /**
     * Primitive int adapter, used for IsSimulator, whose value may not be null when the key is
     * present.
     */
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Used for IssueDate, IssueLoc, IssueType and SessionID, whose JSON values may be null.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Key names in the order fromJson expects: selectName returns a key's position in this table,
     * so the case numbers in fromJson depend on this order; for example SessionID is position 16.
     */
    private final JsonReader.Options options;
    /**
     * Boxed Integer adapter for OS, which, unlike IsSimulator, may hold null.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Shared by every String key that must not be null; fromJson checks each result for null
     * itself after the read.
     */
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    @Override
    public @NotNull String toString() {
        // Capacity 38 fits the result exactly: 21 characters of prefix, 16 of type name and one
        // closing parenthesis.
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ReqCheckAuthIDNO");
        sb.append(')');
        return sb.toString();
    }

    public ReqCheckAuthIDNOJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the indices handled by the switch in fromJson; inserting
        // or reordering a name means renumbering those cases.
        JsonReader.Options options = JsonReader.Options.of("NationalityID", "Idno", "CName", "BirthDay", "IssueDate", "IssueLoc", "IssueType", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // stringAdapter and nullableStringAdapter come from identical lookups; they differ only in
        // how fromJson treats a null result.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "NationalityID");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "IssueDate");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.nullableStringAdapter = adapter2;
        // Integer.TYPE requests the primitive int adapter, whereas the next lookup asks for boxed
        // Integer so that OS can carry null.
        JsonAdapter<Integer> adapter3 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "IsSimulator");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        this.intAdapter = adapter3;
        JsonAdapter<Integer> adapter4 = moshi.adapter(Integer.class, SetsKt.emptySet(), "OS");
        Intrinsics.checkNotNullExpressionValue(adapter4, "adapter(...)");
        this.nullableIntAdapter = adapter4;
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ReqCheckAuthIDNO value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected outright; callers that may pass null must use the nullSafe()
        // wrapper of this adapter.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written, in the same order as the option table; nullable values reach their
        // adapter as null, and the writer's serializeNulls setting decides whether null is emitted
        // or the key is dropped.
        writer.beginObject();
        writer.name("NationalityID");
        this.stringAdapter.toJson(writer, value_.getNationalityID());
        writer.name("Idno");
        this.stringAdapter.toJson(writer, value_.getIdno());
        writer.name("CName");
        this.stringAdapter.toJson(writer, value_.getCName());
        writer.name("BirthDay");
        this.stringAdapter.toJson(writer, value_.getBirthDay());
        writer.name("IssueDate");
        this.nullableStringAdapter.toJson(writer, value_.getIssueDate());
        writer.name("IssueLoc");
        this.nullableStringAdapter.toJson(writer, value_.getIssueLoc());
        writer.name("IssueType");
        this.nullableStringAdapter.toJson(writer, value_.getIssueType());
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
    @Override
    @NotNull
    public ReqCheckAuthIDNO fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Each value goes into a local first, because all four required values must be known
        // before the object can be constructed.
        reader.beginObject();
        String nationalityId = null;
        String cName = null;
        String birthDay = null;
        String issueDate = null;
        String issueLoc = null;
        String issueType = null;
        String uuid = null;
        String appName = null;
        Integer isSimulator = null;
        String osVersion = null;
        String deviceInfo = null;
        String vers = null;
        String timestamp = null;
        String language = null;
        String sessionId = null;
        Integer os = null;
        String idno = null;
        // Nullable fields are only applied when their key was present in the JSON
        boolean issueDateSet = false;
        boolean issueLocSet = false;
        boolean issueTypeSet = false;
        boolean osSet = false;
        boolean sessionIdSet = false;
        // Unknown keys are skipped, and a repeated key overwrites its local, so the last
        // occurrence wins; two Idno entries leave only the second.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a name outside the option table; both the name and its
                // whole value, including any nested object or array, are consumed so reading
                // resumes at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // For a required String key, an explicit JSON null fails at once through
                // unexpectedNull, naming the key, rather than being mistaken later for an absent
                // key.
                case 0:
                    String readNationalityId = this.stringAdapter.fromJson(reader);
                    if (readNationalityId == null) {
                        throw Util.unexpectedNull("NationalityID", "NationalityID", reader);
                    }
                    nationalityId = readNationalityId;
                    break;
                case 1:
                    idno = this.stringAdapter.fromJson(reader);
                    if (idno == null) {
                        throw Util.unexpectedNull("Idno", "Idno", reader);
                    }
                    break;
                case 2:
                    String readCName = this.stringAdapter.fromJson(reader);
                    if (readCName == null) {
                        throw Util.unexpectedNull("CName", "CName", reader);
                    }
                    cName = readCName;
                    break;
                case 3:
                    String readBirthDay = this.stringAdapter.fromJson(reader);
                    if (readBirthDay == null) {
                        throw Util.unexpectedNull("BirthDay", "BirthDay", reader);
                    }
                    birthDay = readBirthDay;
                    break;
                // Nullable keys accept null and record their presence in a flag, because a null
                // local alone cannot tell an explicit null from an absent key.
                case 4:
                    issueDate = this.nullableStringAdapter.fromJson(reader);
                    issueDateSet = true;
                    break;
                case 5:
                    issueLoc = this.nullableStringAdapter.fromJson(reader);
                    issueLocSet = true;
                    break;
                case 6:
                    issueType = this.nullableStringAdapter.fromJson(reader);
                    issueTypeSet = true;
                    break;
                case 7:
                    String readUuid = this.stringAdapter.fromJson(reader);
                    if (readUuid == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader);
                    }
                    uuid = readUuid;
                    break;
                case 8:
                    String readAppName = this.stringAdapter.fromJson(reader);
                    if (readAppName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader);
                    }
                    appName = readAppName;
                    break;
                // IsSimulator may not be null when present but may be absent; if it is absent, the
                // object's own value is kept further down.
                case 9:
                    Integer readIsSimulator = this.intAdapter.fromJson(reader);
                    if (readIsSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader);
                    }
                    isSimulator = readIsSimulator;
                    break;
                case 10:
                    os = this.nullableIntAdapter.fromJson(reader);
                    osSet = true;
                    break;
                case 11:
                    String readOsVersion = this.stringAdapter.fromJson(reader);
                    if (readOsVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader);
                    }
                    osVersion = readOsVersion;
                    break;
                case 12:
                    String readDeviceInfo = this.stringAdapter.fromJson(reader);
                    if (readDeviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader);
                    }
                    deviceInfo = readDeviceInfo;
                    break;
                case 13:
                    String readVers = this.stringAdapter.fromJson(reader);
                    if (readVers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader);
                    }
                    vers = readVers;
                    break;
                case 14:
                    String readTimestamp = this.stringAdapter.fromJson(reader);
                    if (readTimestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader);
                    }
                    timestamp = readTimestamp;
                    break;
                case 15:
                    String readLanguage = this.stringAdapter.fromJson(reader);
                    if (readLanguage == null) {
                        throw Util.unexpectedNull("Language", "Language", reader);
                    }
                    language = readLanguage;
                    break;
                case 16:
                    sessionId = this.nullableStringAdapter.fromJson(reader);
                    sessionIdSet = true;
                    break;
            }
        }
        // Missing keys are reported only after the whole object is consumed. The first absent
        // required key in this order is thrown, so JSON lacking both CName and BirthDay reports
        // CName.
        reader.endObject();
        if (nationalityId == null) {
            throw Util.missingProperty("NationalityID", "NationalityID", reader);
        }
        if (idno == null) {
            throw Util.missingProperty("Idno", "Idno", reader);
        }
        if (cName == null) {
            throw Util.missingProperty("CName", "CName", reader);
        }
        if (birthDay == null) {
            throw Util.missingProperty("BirthDay", "BirthDay", reader);
        }
        // Only the four required values go through the constructor; every other property is
        // applied to the constructed object by the setters below.
        ReqCheckAuthIDNO reqCheckAuthIDNO = new ReqCheckAuthIDNO(nationalityId, idno, cName, birthDay);
        // Setters for nullable keys run only when the key was present, so an explicit null
        // overwrites the object's value while an absent key leaves it untouched.
        if (issueDateSet) {
            reqCheckAuthIDNO.setIssueDate(issueDate);
        }
        if (issueLocSet) {
            reqCheckAuthIDNO.setIssueLoc(issueLoc);
        }
        if (issueTypeSet) {
            reqCheckAuthIDNO.setIssueType(issueType);
        }
        // For an absent key that may not be null, the value the new object already holds is read
        // back and set again, leaving it unchanged; a present key replaces it.
        if (uuid == null) {
            uuid = reqCheckAuthIDNO.getUUID();
        }
        reqCheckAuthIDNO.setUUID(uuid);
        if (appName == null) {
            appName = reqCheckAuthIDNO.getAppName();
        }
        reqCheckAuthIDNO.setAppName(appName);
        if (isSimulator == null) {
            isSimulator = reqCheckAuthIDNO.getIsSimulator();
        }
        reqCheckAuthIDNO.setIsSimulator(isSimulator);
        // OS follows the same presence rule as the nullable String keys, so an explicit JSON null
        // sets it to null.
        if (osSet) {
            reqCheckAuthIDNO.setOS(os);
        }
        if (osVersion == null) {
            osVersion = reqCheckAuthIDNO.getOSVersion();
        }
        reqCheckAuthIDNO.setOSVersion(osVersion);
        if (deviceInfo == null) {
            deviceInfo = reqCheckAuthIDNO.getDeviceInfo();
        }
        reqCheckAuthIDNO.setDeviceInfo(deviceInfo);
        if (vers == null) {
            vers = reqCheckAuthIDNO.getVers();
        }
        reqCheckAuthIDNO.setVers(vers);
        if (timestamp == null) {
            timestamp = reqCheckAuthIDNO.getTimestamp();
        }
        reqCheckAuthIDNO.setTimestamp(timestamp);
        if (language == null) {
            language = reqCheckAuthIDNO.getLanguage();
        }
        reqCheckAuthIDNO.setLanguage(language);
        // SessionID is applied last, again only when its key appeared.
        if (sessionIdSet) {
            reqCheckAuthIDNO.setSessionID(sessionId);
        }
        return reqCheckAuthIDNO;
    }
}
