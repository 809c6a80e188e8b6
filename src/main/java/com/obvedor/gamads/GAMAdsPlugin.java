/*
 * Bridges JavaScript calls to Google Ad Manager banner views that sit on top of the Cordova
 * WebView. execute dispatches each action: SDK setup runs on the plugin thread pool, and view work
 * is posted to the UI thread. Each banner's state lives in five maps keyed by the caller's banner
 * id. layoutBanner reads these maps to place a clipping container in one of two ways: docked at
 * the bottom, or positioned from a rect relative to the WebView. Ad listener callbacks and later
 * setRect, showBanner and hideBanner calls all lead back to layoutBanner. Lifecycle events go
 * through emit to the one kept event callback and are dropped until setEventCallback has run.
 */
package com.obvedor.gamads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GAMAds — Cordova bridge for Google Ad Manager (GAM) banner ads on Android.
 *
 * JS 端透過 cordova.exec 呼叫：
 *   - "GAMAds" action "setEventCallback"   : 註冊事件回呼（回常駐結果）
 *   - "GAMAds" action "initialize"         : 初始化 MobileAds SDK，回 callback
 *   - "GAMAds" action "createBanner"       : 建立 banner，args 第一個是完整設定 JSON
 *   - "GAMAds" action "setRect"            : 設定 banner 位置與裁切，args=[id, rect, clipRect]
 *   - "GAMAds" action "showBanner"         : 顯示 banner，args=[id]
 *   - "GAMAds" action "hideBanner"         : 隱藏 banner，args=[id]
 *   - "GAMAds" action "reloadBanner"       : 重新載入 banner，args=[id]
 *   - "GAMAds" action "setPublisherProvidedId" : 設定全域 publisher provided id
 *   - "GAMAds" action "destroyBanner"      : 銷毀 banner，args=[id]
 *   - "GAMAds" action "destroyAll"         : 銷毀全部 banner
 *
 * 事件（透過 setEventCallback 回傳 PluginResult 常駐結果）：
 *   每個事件都帶 { event, id }，id = 建立時提供的 bannerId。
 *   event ∈ loaded / failed / impression / clicked / opened / closed
 *   loaded 另帶 { width, height, adUnitId }；failed 另帶 { code, message }。
 *
 * 行為：
 *   1. 建立後先載入廣告；收到 onAdLoaded 才顯示。
 *   2. adSizes 可含尺寸陣列（如 [320,50]）或字串 "anchored"（自適應）。
 *   3. 定位用 setRect(id, rect, clipRect)：以 WebView 為錨點，依 rect/clipRect/badge 排版。
 *      底部模式（"bottom"）鎖底；區塊模式（"rect"）依 rect 對齊並被 clipRect 裁切。
 */
public class GAMAdsPlugin extends CordovaPlugin {

    private static final String TAG = "GAMAds";

    /** setEventCallback 註冊的常駐回呼 */
    private CallbackContext eventCallback;

    /**
     * Ad view for each banner id; its key set is what removeAllBanners, onPause and onResume walk,
     * so a banner absent here is treated as nonexistent.
     */
    private final Map<String, AdManagerAdView> banners = new HashMap<>();

    /*
     * 每個 banner 有三個原生 view：
     *   - view      ：廣告 (AdManagerAdView) 本體，在 container 內
     *   - container ：掛在 overlay parent 上的 host，被 clipChildren 裁切
     *   - badgeView ：掛在 container 內、置於最上層的角標
     */
    private final Map<String, FrameLayout> containers = new HashMap<>();
    /**
     * Holds an entry only for banners created with a badge config; layoutBadge returns early for
     * ids missing here.
     */
    private final Map<String, TextView> badges = new HashMap<>();
    /** id → 該廣告的佈局設定（RAW placement JSON，含 rect / clipRect） */
    private final Map<String, JSONObject> placements = new HashMap<>();
    /** id → visible 旗標；layoutBanner 依此決定 container 是否顯示。 */
    private final Map<String, Boolean> visibility = new HashMap<>();

    /** setPublisherProvidedId 設定的全域第二辨識碼，帶在每個 ad request */
    private String publisherProvidedId;

    /**
     * Actions that touch views return true immediately and complete their callback later from the
     * UI thread; an unknown action returns false so Cordova reports it as invalid.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        switch (action) {

            case "setEventCallback": {
                // 把 callbackContext 當常駐回呼，保留著重複送事件
                this.eventCallback = callbackContext;
                // NO_RESULT with keepCallback leaves the JS callback open, which is what allows
                // emit to send many results through it later.
                PluginResult result = new PluginResult(PluginResult.Status.NO_RESULT);
                result.setKeepCallback(true);
                callbackContext.sendPluginResult(result);
                return true;
            }

            case "initialize": {
                // args: [ optionalConfig ]  回 callback，SDK 初始化完才回
                final JSONObject opts = args.optJSONObject(0);
                initialize(opts, callbackContext);
                return true;
            }

            case "setPublisherProvidedId": {
                // args: [ publisherProvidedId | null/空字串 ]  設定全域 publisher provided id
                String id = args.isNull(0) ? null : args.optString(0, null);
                publisherProvidedId = (id == null || id.isEmpty()) ? null : id;
                Log.d(TAG, "publisherProvidedId = " + (publisherProvidedId == null ? "(none)" : publisherProvidedId));
                callbackContext.success();
                return true;
            }

            case "createBanner": {
                // args: [ config ]  config = { id, adUnitId, sizes, badge?, targeting? }
                JSONObject cfg = args.getJSONObject(0);
                createBanner(cfg, callbackContext);
                return true;
            }

            case "setRect": {
                // args: [ id, rect, clipRect|null ]  設定位置與裁切
                String setRectId = args.getString(0);
                JSONObject rect = args.optJSONObject(1);
                // optJSONObject yields null for a missing or non-object third argument; setRect
                // then keeps any clipRect already stored.
                JSONObject clipRect = args.optJSONObject(2);
                setRect(setRectId, rect, clipRect, callbackContext);
                return true;
            }

            case "showBanner": {
                setVisible(args.getString(0), true, callbackContext);
                return true;
            }

            case "hideBanner": {
                setVisible(args.getString(0), false, callbackContext);
                return true;
            }

            case "reloadBanner": {
                // args: [ id ]
                reloadBanner(args.getString(0), callbackContext);
                return true;
            }

            case "destroyBanner": {
                // success is sent before the posted removal runs, so JS can be told the banner is
                // gone a moment before the views are detached.
                final String bannerId = args.getString(0);
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override public void run() {
                        removeBanner(bannerId);
                    }
                });
                callbackContext.success();
                return true;
            }

            case "destroyAll": {
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override public void run() {
                        removeAllBanners();
                    }
                });
                callbackContext.success();
                return true;
            }

            default:
                return false;
        }
    }

    @Override
    public void onDestroy() {
        // 銷毀全部原生 view 與 listener，避免洩漏。
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                removeAllBanners();
            }
        });
        // The removal is only queued here; super.onDestroy runs before the posted Runnable
        // executes.
        super.onDestroy();
    }

    @Override
    public void onPause(boolean multitasking) {
        // These loops run on whatever thread delivers the lifecycle call and forward pause/resume
        // to every live ad view.
        for (AdManagerAdView view : banners.values()) view.pause();
    }

    @Override
    public void onResume(boolean multitasking) {
        for (AdManagerAdView view : banners.values()) view.resume();
    }

    // =========================================================================
    //  initialize(config, callback) — initializeSdk + 測試裝置 + 內容分級
    // =========================================================================

    private void initialize(final JSONObject opts, final CallbackContext callbackContext) {
        // Running off the UI thread keeps the SDK initialization from blocking the Cordova bridge;
        // the JS callback fires only from the SDK completion listener, not when this Runnable
        // ends.
        cordova.getThreadPool().execute(new Runnable() {
            @Override public void run() {
                // Starting from the current global configuration means that fields not set below
                // keep their earlier values instead of being reset.
                RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();

                // 測試裝置
                JSONArray testIds = (opts != null) ? opts.optJSONArray("testDeviceIds") : null;
                if (testIds != null && testIds.length() > 0) {
                    List<String> devices = new ArrayList<>();
                    // optString turns non-string entries into their text form, so a numeric device
                    // id still becomes a string.
                    for (int i = 0; i < testIds.length(); i++) devices.add(testIds.optString(i));
                    builder.setTestDeviceIds(devices);
                }

                // 內容分級
                String rating = (opts != null) ? opts.optString("maxAdContentRating", null) : null;
                // Only the exact strings G, PG, T and MA change the rating; any other value is
                // silently ignored.
                if (rating != null) {
                    if ("G".equals(rating)) builder.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G);
                    else if ("PG".equals(rating)) builder.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_PG);
                    else if ("T".equals(rating)) builder.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T);
                    else if ("MA".equals(rating)) builder.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA);
                }

                // has() is checked first, so leaving childDirected out keeps the existing tag
                // instead of forcing false.
                if (opts != null && opts.has("childDirected")) {
                    builder.setTagForChildDirectedTreatment(opts.optBoolean("childDirected")
                        ? RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
                        : RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE);
                }

                MobileAds.setRequestConfiguration(builder.build());
                MobileAds.initialize(cordova.getActivity(), initializationStatus -> {
                    Log.d(TAG, "Mobile Ads SDK initialized");
                    callbackContext.success();
                });
            }
        });
    }

    // =========================================================================
    //  createBanner(cfg)
    // =========================================================================

    private void createBanner(JSONObject cfg, CallbackContext callbackContext) {
        final String bannerId = cfg.optString("id", null);
        final String adUnitId = cfg.optString("adUnitId", null);
        // optString with a null default returns null only for a missing key, so this rejects
        // configs that omit either field; nothing is created in that case.
        if (bannerId == null || adUnitId == null) {
            callbackContext.error("id 與 adUnitId 為必填");
            return;
        }

        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                // Recreating with an existing id first detaches and destroys the old views and
                // clears all its map entries, so the maps never hold two banners for one id.
                removeBanner(bannerId);   // 同 id 重建時清掉舊的

                AppCompatActivity activity = cordova.getActivity();
                final AdManagerAdView view = new AdManagerAdView(activity);
                view.setAdUnitId(adUnitId);
                // Sizes are resolved once here; an anchored size takes its width from a rect in
                // this config, not from later setRect calls.
                view.setAdSizes(parseSizes(cfg.optJSONArray("sizes"), cfg));
                view.setAdListener(new BannerListener(bannerId));

                // host：被 clipChildren 裁切，廣告在其內
                final FrameLayout container = new FrameLayout(activity);
                container.setClipChildren(true);
                container.setClipToPadding(true);
                // The container starts hidden; layoutBanner keeps it GONE until the visibility
                // flag becomes true in onAdLoaded or showBanner.
                container.setVisibility(View.GONE);   // 等 onAdLoaded 再顯示
                container.addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                // 掛到 overlay parent，以左上角為基準絕對定位
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // TOP|START with margins gives absolute positioning in rect mode; layoutBanner
                // switches the gravity to bottom-centre for the docked mode.
                lp.gravity = Gravity.TOP | Gravity.START;
                getOverlayParent().addView(container, lp);

                JSONObject badgeCfg = cfg.optJSONObject("badge");
                if (badgeCfg != null) {
                    TextView badgeView = createBadge(activity, badgeCfg);
                    // The badge is added after the ad view, so it draws above it; layoutBadge also
                    // calls bringToFront on every relayout.
                    container.addView(badgeView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    badges.put(bannerId, badgeView);
                }

                banners.put(bannerId, view);
                containers.put(bannerId, container);
                placements.put(bannerId, cfg);
                // Clearing the flag lets the first onAdLoaded mark the banner visible.
                visibility.remove(bannerId);

                // Laying out before the ad loads sizes and positions the container from the
                // declared or fallback size while it stays hidden.
                layoutBanner(bannerId);   // 應用 placement（或預設底部鎖定）

                // 先載入廣告；收到 onAdLoaded 才顯示
                view.loadAd(buildRequest(cfg));
                callbackContext.success();
            }
        });
    }

    /** 把 sizes 陣列（含字串 "anchored"）轉成 AdSize[]。 */
    private AdSize[] parseSizes(JSONArray sizes, JSONObject cfg) {
        // Example: sizes [[300,250],"anchored","x",[1]] yields 300x250 plus an adaptive size; "x"
        // is skipped, and [1] is dropped for having fewer than two numbers.
        List<AdSize> list = new ArrayList<>();
        if (sizes != null) {
            for (int i = 0; i < sizes.length(); i++) {
                Object item = sizes.opt(i);
                if (item instanceof String) {
                    // 字串選項，目前支援 "anchored"（自適應）
                    if ("anchored".equals(item)) list.add(anchoredAdaptiveSize(cfg));
                    continue;
                }
                JSONArray pair = sizes.optJSONArray(i);
                if (pair != null && pair.length() >= 2) {
                    list.add(new AdSize(pair.optInt(0), pair.optInt(1)));
                }
            }
        }
        // With no usable entries, including a missing sizes array, the standard BANNER size is the
        // fallback, so setAdSizes never gets an empty array.
        if (list.isEmpty()) list.add(AdSize.BANNER);
        return list.toArray(new AdSize[0]);
    }

    /** 用 rect 寬度（沒有則用螢幕寬度 dp）算自適應 banner 尺寸。 */
    private AdSize anchoredAdaptiveSize(JSONObject cfg) {
        Activity activity = cordova.getActivity();
        JSONObject rect = (cfg != null) ? cfg.optJSONObject("rect") : null;
        int widthDp;
        // A rect width of 360.4 becomes 360 dp; a missing, zero or negative width falls back to
        // the current screen width in dp.
        if (rect != null && rect.optDouble("width", 0) > 0) {
            widthDp = (int) Math.round(rect.optDouble("width"));
        } else {
            widthDp = activity.getResources().getConfiguration().screenWidthDp;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }

    /** 把 targeting JSON 與全域 publisherProvidedId 轉成 GAM Request。 */
    private AdManagerAdRequest buildRequest(JSONObject cfg) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

        JSONObject targeting = (cfg != null) ? cfg.optJSONObject("targeting") : null;
        if (targeting != null) {
            JSONArray keys = targeting.names();
            // keys is null for an empty targeting object, which the loop condition handles without
            // entering the body.
            for (int i = 0; keys != null && i < keys.length(); i++) {
                String key = keys.optString(i);
                Object value = targeting.opt(key);
                if (value instanceof JSONArray) {
                    JSONArray arr = (JSONArray) value;
                    List<String> values = new ArrayList<>();
                    // Each array element becomes a string, so ["a",2] targets the values "a" and
                    // "2" under one key.
                    for (int j = 0; j < arr.length(); j++) values.add(arr.optString(j));
                    builder.addCustomTargeting(key, values);
                } else if (value != null) {
                    // Scalars are stringified, so 3 becomes "3" and true becomes "true".
                    builder.addCustomTargeting(key, String.valueOf(value));
                }
            }
        }

        // 第二辨識碼：cfg 的 publisherProvidedId 優先，沒有才用全域 setPublisherProvidedId 設定的值
        String ppid = (cfg != null) ? cfg.optString("publisherProvidedId", null) : null;
        // A per-banner id wins; an empty per-banner value counts as absent and falls back to the
        // global one.
        if (ppid == null || ppid.isEmpty()) ppid = publisherProvidedId;
        if (ppid != null && !ppid.isEmpty()) builder.setPublisherProvidedId(ppid);

        return builder.build();
    }

    // =========================================================================
    //  AdListener → 標準化事件 emit
    // =========================================================================

    private class BannerListener extends AdListener {
        /**
         * Fixed at construction so every callback reports the id the banner was created with, even
         * after a later createBanner under the same id has replaced the maps' entries.
         */
        private final String bannerId;
        BannerListener(String bannerId) { this.bannerId = bannerId; }

        @Override public void onAdLoaded() {
            // The view is looked up by id rather than held directly, so a load that lands after
            // removeBanner finds null and reports zero size and an empty ad unit id.
            AdManagerAdView view = banners.get(bannerId);
            AdSize size = (view != null) ? view.getAdSize() : null;
            Log.d(TAG, "loaded " + bannerId + " " + size);

            // 首次載入完成且尚未經 showBanner/hideBanner 設定時標記為可見，並重新排版
            if (!visibility.containsKey(bannerId)) visibility.put(bannerId, true);
            // Relayout runs after the flag update so the container is sized to the size actually
            // served and becomes visible in the same pass.
            layoutBanner(bannerId);

            JSONObject payload = new JSONObject();
            try {
                // Width and height are sent in dp as AdSize reports them, not in the pixel values
                // layoutBanner uses.
                payload.put("width", size != null ? size.getWidth() : 0);
                payload.put("height", size != null ? size.getHeight() : 0);
                payload.put("adUnitId", view != null ? view.getAdUnitId() : "");
            } catch (JSONException ignore) {}
            emit("loaded", bannerId, payload);
        }

        @Override public void onAdFailedToLoad(LoadAdError error) {
            Log.w(TAG, "failed " + bannerId + " " + error.getMessage());
            FrameLayout container = containers.get(bannerId);
            // Only the container is hidden; the visibility flag is left alone, so a later
            // successful reload shows it again through layoutBanner.
            if (container != null) container.setVisibility(View.GONE);

            JSONObject payload = new JSONObject();
            try {
                payload.put("code", error.getCode());
                payload.put("message", error.getMessage());
            } catch (JSONException ignore) {}
            emit("failed", bannerId, payload);
        }

        @Override public void onAdImpression() { emit("impression", bannerId, null); }
        @Override public void onAdClicked() { emit("clicked", bannerId, null); }
        @Override public void onAdOpened() { emit("opened", bannerId, null); }
        @Override public void onAdClosed() { emit("closed", bannerId, null); }
    }

    // =========================================================================
    //  標準化事件 → JS（透過 setEventCallback 的常駐回呼）
    // =========================================================================

    /**
     * 把事件送回 JS：
     * 透過 setEventCallback 註冊的 callbackContext 回傳 PluginResult（keepCallback 常駐），
     * 每個事件一筆，payload 帶 { event, id, ... }。
     */
    private void emit(String event, String id, JSONObject extra) {
        // Without a registered callback every event is discarded, including loaded and failed.
        if (eventCallback == null) return;
        try {
            // The caller's payload object is reused and gains event and id keys, which would
            // overwrite same-named keys in extra.
            JSONObject payload = (extra != null) ? extra : new JSONObject();
            payload.put("event", event);
            payload.put("id", id);

            PluginResult result = new PluginResult(PluginResult.Status.OK, payload);
            // keepCallback must be set on each result, or the JS side would stop receiving after
            // this event.
            result.setKeepCallback(true);
            eventCallback.sendPluginResult(result);
        } catch (JSONException e) {
            Log.e(TAG, "emit failed", e);
        }
    }

    // =========================================================================
    //  位置 / 尺寸 / 角標
    // =========================================================================

    /** 建角標 TextView（字級/顏色在此套用，位置在 layoutBadge 套）。 */
    private TextView createBadge(Activity activity, JSONObject cfg) {
        String text = cfg.optString("text", "AD");
        // Text size is applied in sp, so it scales with the user's font setting; the default is 9.
        float fontSize = (float) cfg.optDouble("fontSize", 9.0);
        double opacity = cfg.optDouble("backgroundOpacity", 0.55);
        String textColor = cfg.optString("textColor", "#FFFFFF");
        String bgColor = cfg.optString("backgroundColor", "#000000");

        TextView badge = new TextView(activity);
        badge.setText(text);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        badge.setTextColor(parseColorOr(textColor, Color.WHITE));
        badge.setIncludeFontPadding(false);

        GradientDrawable bg = new GradientDrawable();
        // The configured opacity replaces any alpha in the colour, so a semi-transparent hex
        // colour still ends up with the chosen opacity.
        bg.setColor(withOpacity(parseColorOr(bgColor, Color.BLACK), opacity));
        bg.setCornerRadius(dpToPx(2));
        badge.setBackground(bg);
        badge.setPadding(dpToPx(4), dpToPx(1), dpToPx(4), dpToPx(1));
        // Making the badge non-clickable and non-focusable lets it overlay the ad without taking
        // part in clicks or focus.
        badge.setClickable(false);
        badge.setFocusable(false);
        return badge;
    }

    private int parseColorOr(String value, int fallback) {
        try {
            // Color.parseColor throws IllegalArgumentException for unknown names or bad hex, which
            // falls back to the supplied default.
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "unsupported color " + value);
            return fallback;
        }
    }

    private int withOpacity(int color, double opacity) {
        // Opacity is clamped to 0..1 first; for 0.55, 0.55 * 255 = 140.25 rounds to 140, so black
        // becomes 0x8C000000.
        double a = Math.max(0, Math.min(1, opacity));
        int alpha = (int) Math.round(a * 255);
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    /** banner container 內部座標；minX/minY = 廣告相對 container 的位移（裁切用）。 */
    private void layoutBadge(String bannerId, int minX, int minY, int adW, int adH) {
        TextView badge = badges.get(bannerId);
        if (badge == null) return;

        // Only the placement's badge config is consulted, which is the createBanner config because
        // placements keeps that object.
        String pos = "bottomLeft";
        JSONObject placement = placements.get(bannerId);
        if (placement != null) {
            JSONObject badgeCfg = placement.optJSONObject("badge");
            if (badgeCfg != null) pos = badgeCfg.optString("position", "bottomLeft");
        }

        // Measuring with UNSPECIFIED gives the badge its natural text-plus-padding size, which is
        // needed before it has been laid out.
        badge.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int bw = badge.getMeasuredWidth();
        int bh = badge.getMeasuredHeight();

        // Any position string that does not start with top counts as bottom, and any that does not
        // end with Right counts as left, so unknown values land bottom-left.
        boolean top = pos.startsWith("top");
        boolean right = pos.endsWith("Right");

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) badge.getLayoutParams();
        if (lp == null) lp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.START;
        // Offsets are relative to the ad inside the container, so a clipped ad carries its badge
        // with it. Example: minX -20, adW 960, bw 60 and right give leftMargin 880.
        lp.leftMargin = right ? (minX + adW - bw) : minX;
        lp.topMargin = top ? minY : (minY + adH - bh);
        badge.setLayoutParams(lp);
        badge.bringToFront();
    }

    // =========================================================================
    //  佈局（setRect 模型）—— 以 WebView 為錨點
    //
    //  placement（存 placements）形狀：
    //    { position:"bottom"| "rect", rect:{x,y,width,height}, clipRect, badge }
    //
    //  - "bottom"：鎖底；container 以 gravity=BOTTOM|CENTER_HORIZONTAL 置中。
    //  - "rect"  ：依 rect（區塊相對 WebView 的位移，CSS px）排版，廣告置中於 rect，再被 clipRect 裁切。
    // =========================================================================

    /** 螢幕密度（dp→px 比例）。 */
    private float density() {
        // This is read from the activity's current display metrics on every call, so changes to
        // those metrics are picked up on the next layout.
        return cordova.getActivity().getResources().getDisplayMetrics().density;
    }

    private int dpToPx(int dp) {
        // At density 3, 4 dp becomes 12 px; the result is rounded, not truncated.
        return Math.round(dp * density());
    }

    /** 底部系統列安全區（px）。 */
    private int bottomInset() {
        View decorView = cordova.getActivity().getWindow().getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        // Root insets are null while the decor view is not attached, in which case no bottom
        // margin is added.
        if (insets == null) return 0;
        return insets.getInsets(WindowInsets.Type.systemBars()).bottom;
    }

    /**
     * 依 placement 排出 container（可見區塊）與 AdView（廣告在內的位移）。
     * 必要時被 clipRect 裁切廣告內容。
     */
    private void layoutBanner(String bannerId) {
        AdManagerAdView view = banners.get(bannerId);
        FrameLayout container = containers.get(bannerId);
        JSONObject placement = placements.get(bannerId);
        // Any missing piece, such as an id already removed or never created, makes the layout a
        // no-op.
        if (view == null || container == null || placement == null) return;

        AdSize adSizeObj = view.getAdSize();
        // The 320x50 dp fallback is used while the view reports no ad size; it is converted to px
        // like the served size.
        int adW = dpToPx(adSizeObj != null ? adSizeObj.getWidth() : 320);
        int adH = dpToPx(adSizeObj != null ? adSizeObj.getHeight() : 50);
        // 可見旗標由 onAdLoaded 與 showBanner/hideBanner 設定
        boolean visible = Boolean.TRUE.equals(visibility.get(bannerId));

        FrameLayout.LayoutParams cp = (FrameLayout.LayoutParams) container.getLayoutParams();
        if (cp == null) cp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams vp = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (vp == null) vp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // A placement with no position key, which is any banner before its first setRect, uses
        // bottom docking.
        String position = placement.optString("position", "bottom");
        boolean isRect = "rect".equals(position);

        if (!isRect) {
            // --- 鎖底（預設） ---
            cp.width = adW;
            cp.height = adH;
            // Gravity only takes effect because the container is laid out inside a FrameLayout
            // parent chosen by getOverlayParent.
            cp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            cp.leftMargin = 0;
            cp.topMargin = 0;
            // 只加系統底部安全區（px）
            cp.bottomMargin = bottomInset();
            vp.leftMargin = 0;
            vp.topMargin = 0;
            view.setLayoutParams(vp);
            container.setLayoutParams(cp);
            // In docked mode the ad fills the container at offset 0,0, so the badge is placed
            // against the full ad.
            layoutBadge(bannerId, 0, 0, adW, adH);
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
            return;
        }

        // --- 區塊模式（setRect） ---
        View webViewView = webView.getView();
        // getTop and getLeft are relative to the WebView's parent, which matches the container's
        // parent when getOverlayParent returned that parent.
        int webTop = webViewView.getTop();
        int webLeft = webViewView.getLeft();
        float d = density();
        JSONObject rect = placement.optJSONObject("rect");

        // 區塊 x,y 為 WebView 相對位移（CSS px → px）
        int rx = webLeft + Math.round((float) (rect != null ? rect.optDouble("x", 0) : 0) * d);
        int ry = webTop + Math.round((float) (rect != null ? rect.optDouble("y", 0) : 0) * d);
        int rw = Math.round((float) (rect != null ? rect.optDouble("width", 0) : 0) * d);
        int rh = Math.round((float) (rect != null ? rect.optDouble("height", 0) : 0) * d);
        // 廣告置中於區塊
        int adX = rx + (rw > adW ? (rw - adW) / 2 : 0);
        int adY = ry + (rh > adH ? (rh - adH) / 2 : 0);

        // clipRect：可視範圍（相對 WebView；預設為整個 WebView）→ 以「廣告 ∩ 可視範圍」resolve container
        int clipX = webLeft, clipY = webTop, clipW = webViewView.getWidth(), clipH = webViewView.getHeight();
        JSONObject clip = placement.optJSONObject("clipRect");
        // A clipRect missing some fields treats them as 0, so a missing width or height hides the
        // ad.
        if (clip != null) {
            clipX = webLeft + Math.round((float) clip.optDouble("x", 0) * d);
            clipY = webTop + Math.round((float) clip.optDouble("y", 0) * d);
            clipW = Math.round((float) clip.optDouble("width", 0) * d);
            clipH = Math.round((float) clip.optDouble("height", 0) * d);
        }

        // This is the intersection of the ad's box and the clip box. With clipRect
        // {y:50,height:60} at density 2, clipY = 200 and clipH = 120, so visY2 = 200 and visH =
        // min(290, 320) - 200 = 90.
        int visX2 = Math.max(adX, clipX);
        int visY2 = Math.max(adY, clipY);
        int visW = Math.min(adX + adW, clipX + clipW) - visX2;
        int visH = Math.min(adY + adH, clipY + clipH) - visY2;
        // When the intersection is empty the container is hidden and the previous layout params
        // stay as they were; the visibility flag is not changed.
        if (visW < 1 || visH < 1) {
            container.setVisibility(View.GONE);   // 廣告完全離開可視範圍
            return;
        }

        cp.width = visW;
        cp.height = visH;
        cp.gravity = Gravity.TOP | Gravity.START;
        cp.leftMargin = visX2;
        cp.topMargin = visY2;
        cp.bottomMargin = 0;
        // Continuing the example, topMargin = 190 - 200 = -10: the ad sits 10 px above the
        // container top, and clipChildren hides that strip.
        vp.leftMargin = adX - visX2;   // 廣告在 container 內的位移（負值＝被裁切）
        vp.topMargin = adY - visY2;
        view.setLayoutParams(vp);
        container.setLayoutParams(cp);
        layoutBadge(bannerId, vp.leftMargin, vp.topMargin, adW, adH);
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 設定 banner 的顯示區域（setRect 模型）。
     * args: [ id, rect, clipRect|null ]，座標單位為 CSS px（原生轉 px）。
     */
    private void setRect(String bannerId, final JSONObject rect, final JSONObject clipRect,
                         final CallbackContext callbackContext) {
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                // An unknown id is ignored but still reports success to JS.
                JSONObject placement = placements.get(bannerId);
                if (placement != null) {
                    try {
                        placement.put("position", "rect");
                        // A null rect stores an empty rect, which layoutBanner reads as a
                        // zero-size rect at the WebView's top-left corner.
                        placement.put("rect", (rect != null) ? rect : new JSONObject());
                        // Passing null leaves any earlier clipRect in place, so a clip cannot be
                        // cleared through this call.
                        if (clipRect != null) placement.put("clipRect", clipRect);
                    } catch (JSONException ignore) {}
                    layoutBanner(bannerId);
                }
                callbackContext.success();
            }
        });
    }

    // =========================================================================
    //  visibility / reload / destroy
    // =========================================================================

    private void setVisible(String bannerId, final boolean visible, final CallbackContext callbackContext) {
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                // The id must already exist; otherwise no flag is stored and success is still
                // returned.
                if (banners.containsKey(bannerId)) {
                    visibility.put(bannerId, visible);
                    layoutBanner(bannerId);
                }
                callbackContext.success();
            }
        });
    }

    private void reloadBanner(final String bannerId, final CallbackContext callbackContext) {
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                AdManagerAdView view = banners.get(bannerId);
                JSONObject cfg = placements.get(bannerId);
                // The request is rebuilt from the stored config, so it uses the banner's targeting
                // and the current global publisher provided id. The container keeps its present
                // visibility until the listener reacts.
                if (view != null) view.loadAd(buildRequest(cfg));
                callbackContext.success();
            }
        });
    }

    private void removeBanner(String bannerId) {
        // Map entries are removed first, so a callback arriving during teardown finds nothing for
        // this id.
        AdManagerAdView view = banners.remove(bannerId);
        FrameLayout container = containers.remove(bannerId);
        badges.remove(bannerId);
        placements.remove(bannerId);
        visibility.remove(bannerId);

        if (container != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            if (parent != null) parent.removeView(container);
            // removeAllViews detaches the ad view and badge from the container before the ad is
            // destroyed.
            container.removeAllViews();
        }
        if (view != null) {
            // The listener is cleared before destroy so this view sends no further events under
            // the id.
            view.setAdListener(null);
            view.destroy();
        }
    }

    private void removeAllBanners() {
        // The keys are copied because removeBanner removes entries from banners, and iterating the
        // live key set while doing so would fail.
        List<String> ids = new ArrayList<>(banners.keySet());
        for (String id : ids) removeBanner(id);
    }

    // WebView 的 parent 是 FrameLayout 就掛在那裡，否則退回 activity 的 content view。
    private ViewGroup getOverlayParent() {
        View decor = webView.getView();
        ViewGroup parent = (ViewGroup) decor.getParent();
        // Using a FrameLayout parent puts the container in the same coordinate space as the
        // WebView's getLeft and getTop, which layoutBanner relies on.
        if (parent instanceof FrameLayout) {
            return parent;
        }
        Activity activity = cordova.getActivity();
        // The fallback is the activity's content root, used when the WebView's parent is some
        // other layout type.
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }
}
