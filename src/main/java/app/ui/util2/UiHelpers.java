/*
 * Gathers small static helpers that turn Android, Kotlin runtime, protobuf and RxJava calls into
 * single expressions. They build strings by concatenation or on a caller's StringBuilder, mix
 * numbers for hashes and scaling, look up or inflate views with Kotlin null checks, and wrap
 * Result values in a Single. The class has no fields. Helpers that take a StringBuilder change it
 * in place and return its whole contents, not only the appended part. Several methods only forward
 * to another helper, so that different call sites can use different names.
 */
package app.ui.util2;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.network.brirelio.models.Value;

import app.book.status.BookingSuccessView;
import app.core.result.Result;
import app.eventdetails.SubDescriptionItem;
import app.extensions.VenueEventExtensionsKt;
import app.network.error.State;
import e.i.a.e5.a.a.a.k;
import e.i.a.e5.a.a.a.q.f;

import io.reactivex.Single;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

import org.conscrypt.OpenSSLProvider;
import org.threeten.bp.temporal.TemporalField;
import org.xmlpull.v1.XmlPullParser;

public class UiHelpers {
    /**
     * This asserts group is non-null, using message as the failure text, then hides secondGroup.
     * It returns whatever findViewById gives, which is null when no view has resId.
     */
    public static View findViewFromActivity(Group group, String message, Group secondGroup, Activity activity, int resId) {
        Intrinsics.checkNotNullExpressionValue(group, message);
        VenueEventExtensionsKt.hide(secondGroup);
        return activity.findViewById(resId);
    }

    public static String concatWithInts(String text, int first, String middle, int second) {
        // Concatenation renders ints in decimal, so ("x", 1, "-", 2) gives "x1-2", and a null
        // String renders as "null".
        return text + first + middle + second;
    }

    public static String concatMixed5(String text, int first, String middle, int second, String last) {
        return text + first + middle + second + last;
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }

    public static String concatFragment(String text, Fragment fragment, String suffix) {
        return text + fragment + suffix;
    }

    public static String concatIntBetween(String first, int value, String second) {
        return first + value + second;
    }

    /**
     * first is null-checked with second as the message, and the resource string is checked with
     * third.
     */
    public static String getActivityString(String first, String second, Activity activity, int resId, String third) {
        Intrinsics.checkNotNullExpressionValue(first, second);
        String result = activity.getString(resId);
        Intrinsics.checkNotNullExpressionValue(result, third);
        return result;
    }

    public static String concatStrings(String text, String suffix) {
        return text + suffix;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The multiply happens before the truncating division, so (7, 3, 2, 1) gives 21 / 2 + 1 = 11.
     * The product wraps on int overflow, and a divisor of 0 throws ArithmeticException.
     */
    public static int scaleInts(int value, int multiplier, int divisor, int offset) {
        return (value * multiplier) / divisor + offset;
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String concatTemporalField(String text, TemporalField field) {
        return text + field;
    }

    /**
     * This appends to the caller's builder and returns everything in it. A builder holding "a="
     * with (5, ';') returns "a=5;" and keeps that text for later appends.
     */
    public static String appendIntChar(StringBuilder builder, int value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendObjectChar(StringBuilder builder, String text, char ch) {
        // The cast selects append(Object), which writes "null" for a null text, the same as
        // append(String) does.
        builder.append((Object) text);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    /** appendStringChar under the other names its callers use. */
    public static String finishBuilder(StringBuilder builder, String text, char ch) {
        return appendStringChar(builder, text, ch);
    }

    public static String appendAndBuild(StringBuilder builder, String text, char ch) {
        return appendStringChar(builder, text, ch);
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendListChar(StringBuilder builder, List list, char ch) {
        builder.append(list);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendBooleanChar(StringBuilder builder, boolean flag, char ch) {
        builder.append(flag);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendClassName(KotlinTypeMarker component, StringBuilder builder) {
        // This appends the KClass of component's runtime class, not component's own toString.
        builder.append(Reflection.getOrCreateKotlinClass(component.getClass()));
        return builder.toString();
    }

    public static int hashWithValue(Value value, int base, int multiplier) {
        // The hash is added before multiplying, as in chained field hashes: base 1 with multiplier
        // 31 gives (1 + value.hashCode()) * 31, wrapping on overflow.
        return (base + value.hashCode()) * multiplier;
    }

    public static String appendClassNameOf(TypeConstructorMarker component, StringBuilder builder) {
        builder.append(Reflection.getOrCreateKotlinClass(component.getClass()));
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        // getPositionDescription describes the parser's current position, so call this before the
        // parser advances.
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderChar(char ch) {
        // This uses append(ch) rather than new StringBuilder(ch), because that constructor would
        // widen ch to an int capacity and leave the builder empty.
        return new StringBuilder().append(ch);
    }

    public static StringBuilder newBuilderString(String text) {
        return new StringBuilder().append(text);
    }

    /** newBuilderString under the other names its callers use. */
    public static StringBuilder newBuilder(String text) {
        return newBuilderString(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return newBuilderString(text);
    }

    public static StringBuilder newBuilderStringIntString(String text, int value, String suffix) {
        return new StringBuilder().append(text).append(value).append(suffix);
    }

    public static StringBuilder newBuilderTwoStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static float lerpFloat(float start, float end, float t, float base) {
        // This computes (start - end) * t + base, so (10, 4, 0.5, 1) gives 3 + 1 = 4; base is
        // added, not start.
        return (start - end) * t + base;
    }

    public static StringBuilder newBuilderThreeStrings(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static int sumInts(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    public static StringBuilder newBuilderWithComponent(String text, KotlinTypeMarker component, String suffix) {
        return new StringBuilder().append(text).append(component).append(suffix);
    }

    public static View inflateChecked(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach, String message) {
        // With attach true, inflate adds the view to root and returns root rather than the
        // inflated view.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }

    public static StringBuilder newBuilderWithElement(String text, TypeConstructorMarker component, String suffix) {
        return new StringBuilder().append(text).append(component).append(suffix);
    }

    public static View inflateView(ViewGroup parent, String message, int layoutRes, ViewGroup root, boolean attach) {
        // Here the check is on parent before inflating, and the inflated result goes back
        // unchecked.
        Intrinsics.checkNotNullParameter(parent, message);
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }

    public static StringBuilder putTwoAndNewBuilder(OpenSSLProvider provider, String key1, String value1, String key2, String value2) {
        // OpenSSLProvider is a java.security.Provider, so both puts land in its property map. The
        // returned builder is new and unrelated to them.
        provider.put(key1, value1);
        provider.put(key2, value2);
        return new StringBuilder();
    }

    public static int lengthPlusInt(String text, int value) {
        // String.valueOf turns a null text into "null", so (null, 2) gives 4 + 2 = 6.
        return String.valueOf(text).length() + value;
    }

    public static e.i.a.e5.a.a.a.i putAndGet(f map, String key, e.i.a.e5.a.a.a.i value, long id, k factory) {
        // The value is stored under key first, then factory.K(id) is returned; the two steps pass
        // no data between them.
        map.put(key, value);
        return factory.K(id);
    }

    public static ArrayList newEmptyArrayList(List list, String message) {
        // The list is only null-checked, and the returned ArrayList is new and empty, with none of
        // its elements.
        Intrinsics.checkNotNullExpressionValue(list, message);
        return new ArrayList();
    }

    public static e.i.a.e5.a.a.a.i buildFromString(String text) {
        return new e.i.a.e5.a.a.a.l().b(text);
    }

    public static KotlinNothingValueException throwNoImpl() {
        // The KotlinNothingValueException is returned for the caller to throw, and this line is
        // reached only if noImpl returns normally.
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    public static k newObjectChecked(String first, String second) {
        Intrinsics.checkNotNullParameter(first, second);
        return new k();
    }

    public static ProtoBuf.Type mergeCopy(ProtoBuf.Type first, ProtoBuf.Type second) {
        // newBuilder copies first. mergeFrom then overwrites the singular fields that second sets
        // and appends second's repeated fields. buildPartial skips the required-field check that
        // build would run.
        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(first);
        builder.mergeFrom(second);
        return builder.buildPartial();
    }

    public static boolean getBooleanChecked(Flags.BooleanFlagField source, int index, String message) {
        // The null check runs before unboxing, so a missing value fails with message rather than
        // with a bare unboxing error.
        Boolean value = source.get(index);
        Intrinsics.checkNotNullExpressionValue(value, message);
        return value;
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // Every part goes through concatenation, so a missing adapter or layout manager shows as
        // "null" instead of throwing.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static long longMix(long first, long second, long third, long fourth) {
        // The multiply comes before the adds, so (2, 3, 4, 5) gives 6 + 4 + 5 = 15, wrapping
        // silently on long overflow.
        return first * second + third + fourth;
    }

    public static String getStringResource(BookingSuccessView view, int id, String message) {
        String result = view.getContext().getString(id);
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static Bundle newBundle(Map map, String message) {
        // The map is only null-checked, and none of its entries are copied into the new Bundle.
        Intrinsics.checkNotNullParameter(map, message);
        return new Bundle();
    }

    public static String appendMessage(IOException exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static String concatChar(String text, char ch) {
        return text + ch;
    }

    public static Single justSingle(State state, boolean isNotRetriable, boolean isRetry, String userFriendlyMessage, int errorCode) {
        // Single.just holds an already-made Error, so each subscriber gets the same instance at
        // once.
        return Single.just(new Result.Error<>(state, isNotRetriable, isRetry, userFriendlyMessage, errorCode));
    }

    /** justLoadingSingle under the other name its callers use. */
    public static Single justEmpty(boolean isNotRetriable, boolean isRetry, int errorCode, String message) {
        return justLoadingSingle(isNotRetriable, isRetry, errorCode, message);
    }

    public static Single justLoadingSingle(boolean isNotRetriable, boolean isRetry, int errorCode, String message) {
        // The Loading result takes the flags and error code but not message, which serves only as
        // the null-check text.
        Single single = Single.just(new Result.Loading(isNotRetriable, isRetry, errorCode));
        Intrinsics.checkNotNullExpressionValue(single, message);
        return single;
    }

    public static String buildStringWithInts(int capacity, String text, int value) {
        // capacity only presizes the builder and does not change the text: (16, "n=", 3) gives
        // "n=3".
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static void addSubDescriptionItem(int first, String text, boolean flag, int second, ArrayList list) {
        list.add(new SubDescriptionItem(first, text, flag, second));
    }

    public static int minOfProduct(int factorA, int factorB, int multiplier, int upperBound) {
        // (2, 3, 4, 15) gives min(20, 15) = 15, and upperBound caps only from above, so negative
        // products pass through.
        return Math.min((factorA + factorB) * multiplier, upperBound);
    }

    public static void putFour(int first, HashMap map, String key1, int second, String key2, int third, String key3, int fourth, String key4) {
        // The ints are boxed to Integer values, and with a repeated key the last put wins, so key4
        // replaces an equal key1.
        map.put(key1, first);
        map.put(key2, second);
        map.put(key3, third);
        map.put(key4, fourth);
    }

    public static String buildFiveString(int capacity, String first, int second, String third, int fourth) {
        // Output follows the parameter order: (32, "a", 1, "b", 2) gives "a1b2".
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static void appendClassNameAndString(Class type, StringBuilder builder, String suffix) {
        // getName gives the binary name, so a nested class appears as Outer$Inner.
        builder.append(type.getName());
        builder.append(suffix);
    }

    public static String buildWithLong(int capacity, String first, long value, String last) {
        return new StringBuilder(capacity).append(first).append(value).append(last).toString();
    }

    public static void appendThreeMixed(StringBuilder builder, String first, char ch, String last) {
        builder.append(first);
        builder.append(ch);
        builder.append(last);
    }

    public static String buildThreeStrings(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static int hashMix(String value, int base, int multiplier) {
        // This is the same mix as hashWithValue, taken from a String's hash, so value must be
        // non-null.
        return (base + value.hashCode()) * multiplier;
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String appendHexString(int value, StringBuilder builder) {
        // toHexString treats the int as unsigned and writes lowercase with no leading zeros: 255
        // gives "ff", and -1 gives "ffffffff".
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    public static void appendAndPut(StringBuilder builder, String first, String second, OpenSSLProvider provider, String key) {
        builder.append(first);
        builder.append(second);
        // The provider receives the builder's full contents, including any text that was in it
        // before these two appends.
        provider.put(key, builder.toString());
    }

    public static String readName(JsonReader reader) throws IOException {
        // nextName requires the next token to be a property name, otherwise JsonReader throws
        // IllegalStateException.
        String name = reader.nextName();
        name.hashCode();
        return name;
    }

    /** hashMix and appendBooleanChar under the names the intro landing item calls. */
    public static int hash(String value, int base, int multiplier) {
        return hashMix(value, base, multiplier);
    }

    public static String appendAndBuild(StringBuilder builder, boolean flag, char ch) {
        // This overloads appendAndBuild by a boolean second parameter, which appends as "true" or
        // "false".
        return appendBooleanChar(builder, flag, ch);
    }
}
