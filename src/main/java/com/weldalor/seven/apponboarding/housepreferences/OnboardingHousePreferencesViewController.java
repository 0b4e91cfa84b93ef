package com.weldalor.seven.apponboarding.housepreferences;

import app.filter.ui.LocationRecyclerParentItem;
import app.filter.ui.FilterListener;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Membership;
import com.weldalor.seven.network.core.models.Profile;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeParseException;

import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.analytics.AnalyticsManager;
import app.base.ApplyFiltersAction;
import app.base.BasePresenter;
import app.base.error.ErrorHandlingPresenter;
import app.base.error.PresenterHost;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.base2.ErrorViewModel;
import app.base2.NoticeboardController;
import app.base2.SingleLiveEvent;
import app.explore.events.holders.DescriptionHolder;
import app.extensions.VenueEventExtensionsKt;
import app.membership.SubscriptionType;
import app.notification.dialog.InAppNotification;
import app.notification.dialog.InAppNotificationPresenter;
import app.perks.detail.adapter.PerksDetailHeaderFields;
import app.presenter.loading.LoadingPresenter;
import app.presenter.loading.LoadingTransformer;
import app.core.result.Result;
import app.network.api.ApiRequest;
import app.network.error.State;
import app.ui.util.AndroidStringResolver;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The onboarding house-preferences screen, as its presenter's view updates see it. Its
 * DefaultImpls holds the shared helpers the app's classes call: the default bodies of their
 * interfaces, view, text and date helpers, and hand-offs to the Kotlin library.
 */
public interface OnboardingHousePreferencesViewController extends MvpView {

    void hideLoading();

    /** Shows the houses as the house manager grouped them: its groups and their rows. */
    void showOrganizedData(List<?> groups, List<?> rows);

    final class DefaultImpls {

        /** Dates in the app are shown with UK conventions, whatever the device language. */
        private static final Locale DISPLAY_LOCALE = Locale.UK;

        /** A placeholder in braces, such as {videoId} or {}. */
        private static final Pattern BRACES = Pattern.compile("\\{[^}]*\\}");

        private DefaultImpls() {
        }

        // ---- Kotlin library ----

        /** Rethrows the failure a resumed coroutine was given, if any. */
        public static void throwOnFailure(Object result) {
            ResultKt.throwOnFailure(result);
        }

        /** Wraps an exception as a failed kotlin.Result value for resumeWith. */
        public static Object createFailure(Throwable exception) {
            return ResultKt.createFailure(exception);
        }

        public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
            return IntrinsicsKt.intercepted(continuation);
        }

        public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
            return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
        }

        public static int mapCapacity(int expectedSize) {
            return MapsKt.mapCapacity(expectedSize);
        }

        /** Nulls sort first. */
        public static <T extends Comparable<?>> int compareValues(T first, T second) {
            return ComparisonsKt.compareValues(first, second);
        }

        public static <R> List<R> filterIsInstance(Iterable<?> iterable, Class<R> type) {
            return CollectionsKt.filterIsInstance(iterable, type);
        }

        public static <T> List<T> listOf(T element) {
            return CollectionsKt.listOf(element);
        }

        public static <T> List<T> toList(T[] array) {
            return ArraysKt.toList(array);
        }

        public static <T> boolean contains(T[] array, T element) {
            return ArraysKt.contains(array, element);
        }

        public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
            return CollectionsKt.contains(iterable, element);
        }

        /** True when any element passes the predicate; an empty list gives false. */
        public static <T> boolean anyMatch(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
            for (T element : iterable) {
                if (predicate.invoke(element)) {
                    return true;
                }
            }
            return false;
        }

        /** Reads the rest of the reader into one string; the caller closes it. */
        public static String readText(Reader reader) {
            return TextStreamsKt.readText(reader);
        }

        /** No text (null) counts as blank, as an empty form field's value does. */
        public static boolean isBlank(CharSequence text) {
            return text == null || StringsKt.isBlank(text);
        }

        public static boolean isNotBlank(CharSequence text) {
            return text != null && !StringsKt.isBlank(text);
        }

        public static boolean isNullOrBlank(CharSequence text) {
            return text == null || StringsKt.isBlank(text);
        }

        public static boolean isNullOrEmpty(CharSequence text) {
            return text == null || text.length() == 0;
        }

        public static boolean isNullOrEmpty(Collection<?> collection) {
            return collection == null || collection.isEmpty();
        }

        public static boolean isNotNullOrEmpty(CharSequence text) {
            return text != null && text.length() > 0;
        }

        /** True for text with at least one non-whitespace character. */
        public static boolean hasText(CharSequence text) {
            return text != null && !StringsKt.isBlank(text);
        }

        /** Dagger's check: the message template gets the one argument for %s. */
        public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object errorMessageArg) {
            return dagger.internal.Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
        }

        /** Keeps the subscription with the others, so it is disposed of with them. */
        public static Disposable addTo(Disposable disposable, CompositeDisposable disposables) {
            disposables.add(disposable);
            return disposable;
        }

        // ---- Results ----

        public static <E, V> Result<E, V> value(V value) {
            return cast(new Result.Value<>(value));
        }

        public static <E, V> Result<E, V> error(E error) {
            return cast(new Result.Error<>(error));
        }

        /** A call that succeeded with no body; Result.Loading stands for it. */
        public static <E, V> Result<E, V> empty() {
            return cast(new Result.Loading());
        }

        /** Wraps a value that is at hand, so it can be combined with fetched results. */
        public static <E, V> Result<E, V> toResult(V value) {
            return value(value);
        }

        @SuppressWarnings("unchecked")
        private static <E, V> Result<E, V> cast(Result<?, ?> result) {
            // Result is covariant in Kotlin; Java sees Nothing as Void, so the cases are widened
            // here.
            return (Result<E, V>) result;
        }

        /**
         * The default error mapping of a request: the codes of the JSON:API errors the server sent
         * (errors[].code), whatever the status. A body that is not JSON gives a failure with no
         * codes.
         */
        public static State.Failure mapError(ApiRequest<?, ?> request, int code, String rawBody) {
            List<String> codes = new ArrayList<>();
            try {
                JSONArray errors = new JSONObject(rawBody).optJSONArray("errors");
                if (errors != null) {
                    for (int i = 0; i < errors.length(); i++) {
                        JSONObject error = errors.optJSONObject(i);
                        String errorCode = error == null ? null : error.optString("code", null);
                        if (errorCode != null) {
                            codes.add(errorCode);
                        }
                    }
                }
            } catch (JSONException e) {
                return new State.Failure();
            }
            return new State.Failure(codes.toArray(new String[0]));
        }

        /** The error mapping under the names the core API's and the other requests call it by. */
        public static State.Failure mapRequestError(ApiRequest<?, ?> request, int code, String rawBody) {
            return mapError(request, code, rawBody);
        }

        public static State.Failure mapCoreApiError(ApiRequest<?, ?> request, int code, String rawBody) {
            return mapError(request, code, rawBody);
        }

        // ---- Text ----

        /**
         * Fills the numbered tokens of an app template: {0} takes the first argument, {1} the
         * second, and so on; a token without an argument is kept.
         */
        public static String format(String template, Object... args) {
            String text = template;
            for (int i = 0; i < args.length; i++) {
                text = text.replace("{" + i + "}", String.valueOf(args[i]));
            }
            return text;
        }

        /** Puts the values, in order, in place of the {...} placeholders of template. */
        public static String replaceBraces(String template, String... values) {
            String text = template;
            for (String value : values) {
                text = BRACES.matcher(text).replaceFirst(Matcher.quoteReplacement(value));
            }
            return text;
        }

        /** Case-insensitive name comparison; two nulls match. */
        public static boolean namesMatch(String name, String other) {
            return StringsKt.equals(name, other, true);
        }

        /** The text to search a map for, or null when the name has none. */
        public static String getMapQuery(String name) {
            return hasText(name) ? name.trim() : null;
        }

        public static String valueOrEmpty(String value) {
            return value == null ? "" : value;
        }

        /** Null and surrounding whitespace do not count as a change of text. */
        public static String normalizeText(String text) {
            return text == null ? "" : text.trim();
        }

        /**
         * Brings an ISO-8601 date-time to one form, so the same instant written two ways compares
         * equal; text that does not parse is kept as it is.
         */
        public static String normalizeDate(String date) {
            if (date == null) {
                return null;
            }
            try {
                return OffsetDateTime.parse(date).toInstant().toString();
            } catch (DateTimeParseException e) {
                try {
                    return Instant.parse(date).toString();
                } catch (DateTimeParseException notAnInstant) {
                    return date;
                }
            }
        }

        /** JSON:API list parameters, such as include, are comma-separated. */
        public static String toQueryValue(String[] values) {
            return ArraysKt.joinToString(values, ",", "", "", -1, "", null);
        }

        public static String toQueryValue(Iterable<String> values) {
            return CollectionsKt.joinToString(values, ",", "", "", -1, "", null);
        }

        public static String joinToLines(List<String> lines) {
            return CollectionsKt.joinToString(lines, "\n", "", "", -1, "", null);
        }

        /** Joins the non-blank lines; null when there are none. */
        public static String formatLines(List<String> lines) {
            List<String> kept = new ArrayList<>();
            for (String line : lines) {
                if (hasText(line)) {
                    kept.add(line);
                }
            }
            return kept.isEmpty() ? null : joinToLines(kept);
        }

        // ---- Screen state and events ----

        /**
         * Fires a one-off event: its observers each get one null value. Posted, so it may be
         * fired from any thread.
         */
        @SuppressWarnings("unchecked")
        public static void emitEvent(SingleLiveEvent<?> event) {
            ((SingleLiveEvent<Object>) event).j(null);
        }

        /** Reports a general error (code 2, shown as the error dialog) to a screen's error codes. */
        public static void handleError(d0.p.h0_2<Integer> errorCodes) {
            errorCodes.j(2);
        }

        /**
         * The owner's loading transformer; mask bit 1 leaves swipe-to-refresh at its default, off.
         * The last argument is the marker Kotlin passes with default arguments.
         */
        public static <T> SingleTransformer<T, T> loadTransformer(NoticeboardController owner, boolean swipeRefreshEnabled,
                                                                   int mask, Object marker) {
            return owner.loadingTransformer((mask & 1) == 0 && swipeRefreshEnabled);
        }

        /**
         * Posts the error to the view model's error stream; mask bit 1 leaves the message at its
         * default, none. The last argument is the marker Kotlin passes with default arguments.
         */
        public static void showError(ErrorViewModel viewModel, String message, int mask, Object marker) {
            viewModel.postError((mask & 1) != 0 ? null : message);
        }

        /**
         * Shows the general error dialog, with the message when there is one; mask bit 1 leaves
         * the message at its default, none.
         */
        public static void showError(PresenterHost view, String message, int mask, Object marker) {
            String shown = (mask & 1) != 0 ? null : message;
            view.showGenericErrorDialog(shown == null ? new String[0] : new String[]{shown});
        }

        /**
         * Shows a failed request in the view's general error dialog: an Error result with the
         * detail the server gave, a thrown error with the general text. The result passes on
         * unchanged.
         */
        public static <T> SingleTransformer<T, T> errorTransformer(final ErrorHandlingPresenter<?> presenter) {
            return upstream -> upstream
                    .doOnSuccess(result -> {
                        if (result instanceof Result.Error) {
                            showErrorDialog(presenter, ((Result.Error<?>) result).detail);
                        }
                    })
                    .doOnError(error -> showErrorDialog(presenter, null));
        }

        private static void showErrorDialog(ErrorHandlingPresenter<?> presenter, String detail) {
            BasePresenter<?> basePresenter = (BasePresenter<?>) presenter;
            final String[] messages = hasText(detail) ? new String[]{detail} : new String[0];
            Presenter.ViewUpdate<MvpView> update = (view, first, restored) -> ((PresenterHost) view).showGenericErrorDialog(messages);
            basePresenter.dispatch(new ApplyFiltersAction(basePresenter, update));
        }

        /**
         * Holds back the result while the presenter has no view, so it never reaches a screen
         * that has gone.
         */
        public static <T> SingleTransformer<T, T> lifecycleTransformer(final Presenter<?> presenter) {
            return upstream -> upstream.flatMap(value -> presenter.isViewAttached() ? Single.just(value) : Single.<T>never());
        }

        /** Strings from the context's resources. */
        public static AndroidStringResolver toStringProvider(Context context) {
            return new AndroidStringResolver(context.getResources());
        }

        // ---- Analytics ----

        /**
         * Logs the member action; mask bit 2 leaves the parameters at their default, none. The
         * last argument is the marker Kotlin passes with default arguments.
         */
        public static void trackEvent(AnalyticsManager analytics, AnalyticsManager.Action action, Bundle params,
                                      int mask, Object marker) {
            analytics.logActionEvent(action, (mask & 2) != 0 ? null : params);
        }

        // ---- Members ----

        public static String getFirstName(Account account) {
            Profile profile = account.getProfile();
            return profile == null ? null : profile.getFirstName();
        }

        public static String getLastName(Account account) {
            Profile profile = account.getProfile();
            return profile == null ? null : profile.getLastName();
        }

        public static String getProfileImageUrl(Account account) {
            Profile profile = account.getProfile();
            return profile == null ? null : profile.getImageUrl();
        }

        /** First and last name with a space between, leaving out whichever is missing. */
        public static String formatName(Profile profile) {
            List<String> names = new ArrayList<>();
            if (hasText(profile.getFirstName())) {
                names.add(profile.getFirstName());
            }
            if (hasText(profile.getLastName())) {
                names.add(profile.getLastName());
            }
            return CollectionsKt.joinToString(names, " ", "", "", -1, "", null);
        }

        /** Staff status comes with the membership; an account without one is not staff. */
        public static boolean isStaff(Account account) {
            Membership membership = account.getMembership();
            return membership != null && membership.isStaff();
        }

        /** The membership's subscription; a missing or unknown one counts as NONE. */
        public static SubscriptionType getSubscriptionType(Account account) {
            Membership membership = account.getMembership();
            String name = membership == null ? null : membership.getSubscriptionType();
            if (name != null) {
                for (SubscriptionType type : SubscriptionType.values()) {
                    if (type.name().equalsIgnoreCase(name)) {
                        return type;
                    }
                }
            }
            return SubscriptionType.NONE;
        }

        /** The label shown on the membership card: the name of the member's subscription. */
        public static Integer getBadgeRes(Account account) {
            return getSubscriptionType(account).labelRes;
        }

        /**
         * Where a perk applies: its city, or "Global" for one offered online or everywhere,
         * followed by its category when it has one.
         */
        public static String getCityLabel(PerksDetailHeaderFields perk, Context context) {
            String city = perk.getCity();
            String place = Boolean.TRUE.equals(perk.getOnlineOnly()) || !hasText(city)
                    ? context.getString(R.string.global_perk_label) : city;
            String category = perk.getCategory();
            return hasText(category)
                    ? format(context.getString(R.string.perks_region_venue_label), place, category) : place;
        }

        // ---- Dates ----

        /** A time as requests send it, such as "2022-01-03T19:30:00+00:00", in the device's zone. */
        public static String formatDate(Date date) {
            return formatter("yyyy-MM-dd'T'HH:mm:ssXXX", null).format(date);
        }

        /** A date such as "3 Jan 2022", in the given time zone id or the device's. */
        public static String formatDate(Date date, String timeZone) {
            return formatter("d MMM yyyy", timeZone).format(date);
        }

        /** An event's date, as formatDate gives it. */
        public static String formatEventDate(Date date, String timeZone) {
            return formatDate(date, timeZone);
        }

        /** Mask bit 1 leaves the time zone at its default, the device's. */
        public static String formatDate(Date date, String timeZone, int mask) {
            return formatDate(date, (mask & 1) != 0 ? null : timeZone);
        }

        /** Text that may carry simple HTML markup (event names, dates), as shown on a card; null is empty. */
        public static CharSequence toStyledText(String text, Context context) {
            return text == null ? "" : androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT);
        }

        public static String formatTime(org.joda.time.DateTime dateTime) {
            return formatTime(dateTime.toDate());
        }

        /** The instant of a date-time in one form, so the same instant in two zones compares equal. */
        public static String normalizeDate(org.joda.time.DateTime dateTime) {
            return dateTime == null ? null : Instant.ofEpochMilli(dateTime.getMillis()).toString();
        }

        public static String formatTime(Date date) {
            return formatTime(date, null);
        }

        /** Day and time, such as "Mon 3 Jan, 7:30pm", in the given time zone id. */
        public static String formatTime(Date date, String timeZone) {
            return formatter("EEE d MMM, h:mma", timeZone).format(date);
        }

        /** The calendar day in the given time zone, for telling days apart. */
        public static String formatDay(Date date, String timeZone) {
            return formatter("yyyy-MM-dd", timeZone).format(date);
        }

        private static SimpleDateFormat formatter(String pattern, String timeZone) {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, DISPLAY_LOCALE);
            if (!isNullOrEmpty(timeZone)) {
                formatter.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            return formatter;
        }

        public static boolean isToday(Date date) {
            return DateUtils.isToday(date.getTime());
        }

        /** The local date-time read in the device's time zone. */
        public static Date toDate(LocalDateTime dateTime) {
            return DateTimeUtils.toDate(dateTime.atZone(ZoneId.systemDefault()).toInstant());
        }

        /** Year, month (0 for January, as Calendar counts) and day of month. */
        public static Triple<Integer, Integer, Integer> toDateTriple(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return new Triple<>(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }

        /** Hour of day (0-23) and minute. */
        public static Pair<Integer, Integer> toTimePair(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return new Pair<>(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        }

        // ---- Views ----

        /**
         * Inflates a list row into parent without attaching it; the delegate that asks is not
         * needed.
         */
        public static View inflate(Object delegate, ViewGroup parent, int layoutRes) {
            return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        }

        public static View inflateLayout(Object delegate, ViewGroup parent, int layoutRes) {
            return inflate(delegate, parent, layoutRes);
        }

        public static void loadImage(ImageView view, String url, int placeholder) {
            loadImage(view, url, placeholder, false, true, true, 0);
        }

        /**
         * Loads url into view with Glide. Mask bits pick the defaults of the later arguments: 2 no
         * placeholder, 4 no circle crop, 8 centre crop, 16 cross-fade.
         */
        public static void loadImage(ImageView view, String url, int placeholder, boolean circleCrop,
                                     boolean centerCrop, boolean animate, int mask) {
            int placeholderRes = (mask & 2) != 0 ? 0 : placeholder;
            boolean circle = (mask & 4) == 0 && circleCrop;
            boolean center = (mask & 8) != 0 || centerCrop;
            boolean fade = (mask & 16) != 0 || animate;
            RequestOptions options = new RequestOptions();
            if (placeholderRes != 0) {
                options = options.placeholder(placeholderRes).error(placeholderRes);
            }
            if (center) {
                options = options.centerCrop();
            }
            if (circle) {
                options = options.circleCrop();
            }
            RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view).load(url).apply(options);
            if (fade) {
                request = request.transition(DrawableTransitionOptions.withCrossFade());
            }
            request.into(view);
        }

        /**
         * Shrinks the bitmap by scale and box-blurs it with the given radius; the source is left
         * as it is.
         */
        public static Bitmap blur(Bitmap source, float scale, int radius) {
            int width = Math.max(1, Math.round(source.getWidth() * scale));
            int height = Math.max(1, Math.round(source.getHeight() * scale));
            Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // A horizontal and then a vertical pass give the square box.
            pixels = boxBlur(pixels, width, height, radius, true);
            pixels = boxBlur(pixels, width, height, radius, false);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }

        private static int[] boxBlur(int[] in, int width, int height, int radius, boolean horizontal) {
            int[] out = new int[in.length];
            int lines = horizontal ? height : width;
            int length = horizontal ? width : height;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < length; i++) {
                    long a = 0, r = 0, g = 0, b = 0;
                    int count = 0;
                    for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                        int pixel = in[horizontal ? line * width + k : k * width + line];
                        a += pixel >>> 24;
                        r += (pixel >> 16) & 0xff;
                        g += (pixel >> 8) & 0xff;
                        b += pixel & 0xff;
                        count++;
                    }
                    out[horizontal ? line * width + i : i * width + line] =
                            (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                }
            }
            return out;
        }

        public static void hideKeyboard(Activity activity) {
            View focused = activity.getCurrentFocus();
            View view = focused != null ? focused : activity.getWindow().getDecorView();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        public static void focusAndShowKeyboard(View view) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }

        /** Pixels for a length in dp, on the device's screen. */
        public static int toPx(float dp) {
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        }

        /** The colour the context's theme gives the attribute. */
        public static int resolveColorAttr(Context context, int attr) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(attr, value, true);
            return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        }

        public static int getColorCompat(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }

        /** Adapter position of the item the snap helper would settle on, or NO_POSITION. */
        public static int getSnapPosition(SnapHelper snapHelper, RecyclerView recyclerView) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View snapView = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
            return snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
        }

        /** Shows the text (an event's HTML description, or plain text) in the holder's description view. */
        public static void setDescriptionText(DescriptionHolder holder, String text) {
            TextView description = holder.getDescription();
            VenueEventExtensionsKt.setHtmlText(description, text);
            description.setVisibility(View.VISIBLE);
        }

        /** List items have no stable key unless they give one. */
        public static Object getKey(Object item) {
            return null;
        }

        /** An event row's image: its event's large image. */
        public static String getImageUrl(app.events.items.EventListItem item) {
            com.weldalor.seven.network.core.models.Images images = item.getEvent() == null ? null : item.getEvent().getImages();
            return images == null ? null : images.getLarge();
        }

        // ---- Navigation ----

        /** Starts the intent; nothing happens for null or when no app can handle it. */
        public static void startIntent(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Nothing on the device handles it, e.g. no maps or dialler app.
            }
        }

        /** Opens url in whatever app handles it; false when none does. */
        public static boolean openLink(Context context, String url) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        public static void closeActivity(Activity activity) {
            activity.finish();
        }

        /** Opens the club's support page of the topic (contact, FAQs...) in the web sheet. */
        public static void showSupport(FragmentManager manager, app.paging.pager.SupportTopic topic) {
            app.client.core.common.support.SupportSheetKt.showSupportFragment(manager, topic);
        }

        /** Shows the dialog, unless the manager has saved its state and would throw. */
        public static void showDialog(DialogFragment dialog, FragmentManager manager, String tag) {
            if (!manager.isStateSaved()) {
                dialog.show(manager, tag);
            }
        }

        /** Posts an empty result under key to whoever listens on the fragment's parent manager. */
        public static void setFragmentResult(Fragment fragment, String key) {
            fragment.getParentFragmentManager().setFragmentResult(key, new Bundle());
        }

        /**
         * Calls listener with each result posted for key on the fragment's parent manager, for as
         * long as the fragment lives. A fragment not yet shown is listened to once it is created.
         */
        public static void setFragmentResultListener(final Fragment fragment, final String key,
                                                     final Function2<? super String, ? super Bundle, Unit> listener) {
            final FragmentResultListener resultListener = (requestKey, result) -> listener.invoke(requestKey, result);
            if (fragment.getFragmentManager() != null) {
                fragment.getParentFragmentManager().setFragmentResultListener(key, fragment, resultListener);
                return;
            }
            fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        source.getLifecycle().removeObserver(this);
                        fragment.getParentFragmentManager().setFragmentResultListener(key, fragment, resultListener);
                    }
                }
            });
        }

        /** FilterListener's default for a region row: a region is not picked itself, so nothing. */
        public static void onLocationItemSelected(FilterListener listener, LocationRecyclerParentItem item) {
        }

        // ---- Loading and in-app notifications ----

        /**
         * Shows the presenter's loading view while the request runs and hides it once the request
         * ends, whatever the outcome.
         */
        @SuppressWarnings("unchecked")
        public static <T> SingleTransformer<T, T> loadingTransformer(LoadingPresenter<?> presenter) {
            return new LoadingTransformer(presenter);
        }

        /**
         * Shows the notification through the presenter; mask bit 4 leaves the primary action at
         * its default, none, and bit 8 the dismiss action. The last argument is the marker Kotlin
         * passes with default arguments.
         */
        public static void showInAppNotification$default(InAppNotificationPresenter presenter, Context context,
                                                         InAppNotification item, Function0<Unit> onAction,
                                                         Function0<Unit> onDismiss, int mask, Object marker) {
            presenter.showInAppNotification(context, item, (mask & 4) != 0 ? null : onAction,
                    (mask & 8) != 0 ? null : onDismiss);
        }

        // start

        /** The app's object graph (App.appComponent). */
        public static Object getAppComponent() {
            return com.weldalor.seven.App.appComponent;
        }

        // events

        /** The text shown for a missing value, e.g. an event whose date is not set yet. */
        public static String getFallbackText(Object value, Context context) {
            return value != null ? String.valueOf(value) : context.getString(R.string.event_date_to_be_confirmed);
        }

        /** The cancellation deadline as the policy text's two arguments: its date and its time. */
        public static Object[] cutoffFormatArgs(Date deadline, String timeZone) {
            if (deadline == null) {
                return new Object[]{"", ""};
            }
            return new Object[]{formatDate(deadline, timeZone), formatTime(deadline, timeZone)};
        }

        // ---- The same helpers under the other names the screens call them by ----

        public static Bitmap blurBitmap(Bitmap source, float scale, int radius) {
            return blur(source, scale, radius);
        }

        public static <T extends Comparable<?>> int compareInts(T first, T second) {
            return compareValues(first, second);
        }

        public static void dispatchEvent(Fragment fragment, String key) {
            setFragmentResult(fragment, key);
        }

        public static <E, V> Result<E, V> emptyResult() {
            return empty();
        }

        public static <E, V> Result<E, V> errorResult(E error) {
            return error(error);
        }

        public static <E, V> Result<E, V> failure(E error) {
            return error(error);
        }

        public static void fireEvent(SingleLiveEvent<?> event) {
            emitEvent(event);
        }

        public static String formatCardNumber(String template, Object... args) {
            return format(template, args);
        }

        public static String formatDate$default(Date date, String timeZone, int mask) {
            return formatDate(date, timeZone, mask);
        }

        public static String formatDateInZone(Date date, String timeZone) {
            return formatDate(date, timeZone);
        }

        public static String formatMemberName(String template, Object... args) {
            return format(template, args);
        }

        public static String formatString(String template, Object... args) {
            return format(template, args);
        }

        public static String formatTemplate(String template, Object... args) {
            return format(template, args);
        }

        public static String formatWith(String template, Object... args) {
            return format(template, args);
        }

        public static String formatWithArgs(String template, Object... args) {
            return format(template, args);
        }

        public static String formatWithValue(String template, Object... args) {
            return format(template, args);
        }

        public static Object getDefaultKey(Object item) {
            return getKey(item);
        }

        public static Object getListItemKey(Object item) {
            return getKey(item);
        }

        public static void handleErrorDefault(ErrorViewModel viewModel, String message, int mask, Object marker) {
            showError(viewModel, message, mask, marker);
        }

        public static void handleErrorDefault(PresenterHost view, String message, int mask, Object marker) {
            showError(view, message, mask, marker);
        }

        public static boolean isStaffAccount(Account account) {
            return isStaff(account);
        }

        public static String joinIncludes(String[] values) {
            return toQueryValue(values);
        }

        public static String joinIncludes(Iterable<String> values) {
            return toQueryValue(values);
        }

        public static void launchIntent(Context context, Intent intent) {
            startIntent(context, intent);
        }

        public static void loadImage$default(ImageView view, String url, int placeholder, boolean circleCrop, boolean centerCrop, boolean animate, int mask) {
            loadImage(view, url, placeholder, circleCrop, centerCrop, animate, mask);
        }

        public static <E, V> Result<E, V> loading() {
            return empty();
        }

        public static void logEvent(AnalyticsManager analytics, AnalyticsManager.Action action, Bundle params, int mask, Object marker) {
            trackEvent(analytics, action, params, mask, marker);
        }

        public static State.Failure mapBrirelioApiError(ApiRequest<?, ?> request, int code, String rawBody) {
            return mapError(request, code, rawBody);
        }

        public static void navigateTo(Context context, Intent intent) {
            startIntent(context, intent);
        }

        public static <E, V> Result<E, V> ofError(E error) {
            return error(error);
        }

        public static <E, V> Result<E, V> ofLoading() {
            return empty();
        }

        public static <E, V> Result<E, V> ofValue(V value) {
            return value(value);
        }

        public static Triple<Integer, Integer, Integer> parseDateParts(Date date) {
            return toDateTriple(date);
        }

        public static void postErrorEvent(SingleLiveEvent<?> event) {
            emitEvent(event);
        }

        public static void postEvent(SingleLiveEvent<?> event) {
            emitEvent(event);
        }

        public static String replaceValue(String template, Object... args) {
            return format(template, args);
        }

        public static void sendFragmentResult(Fragment fragment, String key) {
            setFragmentResult(fragment, key);
        }

        public static void setImageFromUrl(ImageView view, String url, int placeholder, boolean circleCrop, boolean centerCrop, boolean animate, int mask) {
            loadImage(view, url, placeholder, circleCrop, centerCrop, animate, mask);
        }

        public static void setImageUrl(ImageView view, String url, int placeholder, boolean circleCrop, boolean centerCrop, boolean animate, int mask) {
            loadImage(view, url, placeholder, circleCrop, centerCrop, animate, mask);
        }

        public static void showDialogFragment(DialogFragment dialog, FragmentManager manager, String tag) {
            showDialog(dialog, manager, tag);
        }

        public static void showError$default(ErrorViewModel viewModel, String message, int mask, Object marker) {
            showError(viewModel, message, mask, marker);
        }

        public static void showError$default(PresenterHost view, String message, int mask, Object marker) {
            showError(view, message, mask, marker);
        }

        public static void showFragment(DialogFragment dialog, FragmentManager manager, String tag) {
            showDialog(dialog, manager, tag);
        }

        public static void showSupportTopic(FragmentManager manager, app.paging.pager.SupportTopic topic) {
            showSupport(manager, topic);
        }

        public static void showText(DescriptionHolder holder, String text) {
            setDescriptionText(holder, text);
        }

        public static void startActivitySafely(Context context, Intent intent) {
            startIntent(context, intent);
        }

        public static AndroidStringResolver stringResolverOf(Context context) {
            return toStringProvider(context);
        }

        public static <E, V> Result<E, V> success(V value) {
            return value(value);
        }

        public static <E, V> Result<E, V> successResult(V value) {
            return value(value);
        }

        public static Pair<Integer, Integer> toHourAndMinute(Date date) {
            return toTimePair(date);
        }

        public static <E, V> Result<E, V> toSuccessResult(V value) {
            return value(value);
        }

        public static void trackWithDefaults(AnalyticsManager analytics, AnalyticsManager.Action action, Bundle params, int mask, Object marker) {
            trackEvent(analytics, action, params, mask, marker);
        }

        public static void trigger(SingleLiveEvent<?> event) {
            emitEvent(event);
        }

        public static void triggerEvent(SingleLiveEvent<?> event) {
            emitEvent(event);
        }

        // profile

        /** The messages of a field's errors, one a line. */
        public static String formatErrors(java.util.Collection<app.onboarding.profile.ErrorState> errors, android.content.res.Resources resources) {
            return app.extensions.ErrorTextExtensionsKt.errorText(errors, resources);
        }

        /**
         * Shows the options on the picker with the value's selected; a placeholder, when given,
         * comes first and is selected while there is no value.
         */
        public static void setUpPicker(android.widget.NumberPicker picker, List<app.profile.edit.Option> options,
                                       app.profile.edit.Option value, android.widget.NumberPicker.OnValueChangeListener listener,
                                       String placeholder) {
            List<String> labels = new ArrayList<>();
            if (placeholder != null) {
                labels.add(placeholder);
            }
            for (app.profile.edit.Option option : options) {
                labels.add(option.getName());
            }
            picker.setOnValueChangedListener(null);
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(labels.size() - 1);
            picker.setDisplayedValues(labels.toArray(new String[0]));
            int index = options.indexOf(value);
            picker.setValue(index < 0 ? 0 : index + (placeholder != null ? 1 : 0));
            picker.setOnValueChangedListener(listener);
        }

        /**
         * Marks a push topic in the marketing registration: its tag is set while the topic is on,
         * or while it is off when the tag marks it off.
         */
        public static void updateTag(app.util.MarketingClient client, String tag, boolean tagIndicatesDisabled, boolean enabled) {
            e.h.a.z.b.a editor = client.registration.edit();
            if (enabled != tagIndicatesDisabled) {
                editor.addTag(tag);
            } else {
                editor.removeTag(tag);
            }
            editor.commit();
        }

        /** trackEvent under the other name its callers use. */
        public static void send$default(AnalyticsManager analytics, AnalyticsManager.Action action, Bundle params,
                                        int mask, Object marker) {
            trackEvent(analytics, action, params, mask, marker);
        }

        /** trackEvent under more of the names its callers use. */
        public static void logEventAction(AnalyticsManager analytics, AnalyticsManager.Action action, Bundle params, int mask, Object marker) {
            trackEvent(analytics, action, params, mask, marker);
        }

        public static void trackEvent$default(AnalyticsManager analytics, AnalyticsManager.Action action, Bundle params, int mask, Object marker) {
            trackEvent(analytics, action, params, mask, marker);
        }

        // ---- More of the same helpers under the first commit's other names ----

        public static Integer getCardColor(Account account) {
            return getBadgeRes(account);
        }

        public static boolean getCardStatus(Account account) {
            return isStaff(account);
        }

        public static int L(Iterable<?> iterable, int defaultSize) {
            return collectionSizeOrDefault(iterable, defaultSize);
        }

        public static <E, V> Result<E, V> organizeVenues(V venues) {
            return value(venues);
        }

        public static void showError(ErrorViewModel viewModel) {
            showError(viewModel, null, 1, null);
        }

        public static void showSupportDialog(FragmentManager manager, app.paging.pager.SupportTopic topic) {
            showSupport(manager, topic);
        }

        public static void showSupportSheet(FragmentManager manager, app.paging.pager.SupportTopic topic) {
            showSupport(manager, topic);
        }
    }
}
