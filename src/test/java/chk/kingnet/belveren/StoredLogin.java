package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.WalletBackend;

import java.lang.reflect.Method;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.future.FutureKt;

import tw.com.belveren.core.api.ApiServiceGetter;
import tw.com.belveren.core.api.component.ApiCallBehavior;
import tw.com.belveren.core.api.component.ApiErrorPresenter;
import tw.com.belveren.core.api.component.NetworkApiProcess;
import tw.com.belveren.core.api.component.UiComponent;
import tw.com.belveren.core.api.process.KeyExchange;
import tw.com.belveren.core.di.BelveRenCoreInjects;
import tw.com.belveren.core.prefs.PrefsDataSource;
import tw.com.belveren.core.verify.VerifyUtil;

/** Test helper for the job tests that start logged in without going through the login screens (see SdkSession for the real login). */
final class StoredLogin {
    private StoredLogin() {}

    /** Logs a member in as the SMS code's success path leaves it: keys exchanged, verify time, session id, member info. */
    static void logIn(CordovaExec app, WalletBackend backend) throws Exception {
        backend.handlers.put("/app/MemberInfo/GetLoginInfo", r -> json("MID", 1001L, "BelveRenAccount", "8880001001", "CName", "王小明",
            "CellPhone", "0912345678", "EMail", "ming@example.com", "Idno", "A123456789", "IsOverSea", false, "IsMinor", false,
            "UniformID", "", "AreaID", "TW", "LevelID", 1, "MemberClass", "03", "NickName", "小明", "GraphicLockStatus", false,
            "IsExistsSetGraphicLock", false, "SecPayTool", true, "IsSearchPrivacy", true));
        Function<Function<Continuation<Object>, Object>, Object> run = call -> {
            CompletableFuture<Object> f = FutureKt.future(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, k) -> call.apply((Continuation<Object>) k));
            for (int i = 0; i < 2000 && !f.isDone(); i++) { CordovaExec.idle(); try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); } }
            return f.join();
        };
        UiComponent ui = new UiComponent(app.activity);
        NetworkApiProcess process = new NetworkApiProcess(app.activity, ui, new ApiErrorPresenter(app.activity, ui), ApiServiceGetter.INSTANCE);
        run.apply(k -> new KeyExchange(app.activity, process, PrefsDataSource.INSTANCE).exec(ApiCallBehavior.OnlyOne, k));
        VerifyUtil.Companion.setVerifySecurityTimestamp(PrefsDataSource.INSTANCE);
        run.apply(k -> PrefsDataSource.INSTANCE.setSecuritySessionID("SESSION-1001", k));
        // the member info (M:GetLoginInfo) as the SMS step stores it; getAndUpdateUserInfo returns a Result, so Java sees it by its JVM name
        Object members = BelveRenCoreInjects.INSTANCE.getDependencies().getMemberRepository();
        Method update = members.getClass().getMethod("getAndUpdateUserInfo-IoAF18A", Continuation.class);
        run.apply(k -> { try { return update.invoke(members, k); } catch (ReflectiveOperationException e) { throw new AssertionError(e); } });
    }
}
