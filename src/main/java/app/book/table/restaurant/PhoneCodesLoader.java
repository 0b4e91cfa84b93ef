/*
 * Coroutine body that reads the phone_country_codes raw resource as UTF-8 text, parses it with
 * Gson into a PhoneCode array and returns it as a List. All work happens in one pass inside
 * invokeSuspend, with no suspension. invoke and create each build a new instance around the same
 * ResourceProvider. Any failure, whether I/O, JSON parsing or the not-null checks, reaches the
 * caller as the original Throwable through rethrow.
 */
package app.book.table.restaurant;

import com.google.gson.Gson;
import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.PhoneCode;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.book.table.PhoneCodeRepository$getPhoneCodes$2", f = "PhoneCodeRepository.kt", l = {}, m = "invokeSuspend")
public final class PhoneCodesLoader extends j.t.j.a.i implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super List<? extends PhoneCode>>, Object> {
    public final ResourceProvider resourceProvider;

    @Override // j.w.b.p
    public Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super List<? extends PhoneCode>> dVar) {
        return new PhoneCodesLoader(this.resourceProvider, (kotlin.coroutines.Continuation) dVar).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // close() declares IOException, which is rethrown unchecked
        try {
            OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
            // The raw resource is opened on every call, so each invocation rereads and reparses
            // the whole file.
            InputStream openRawResource = this.resourceProvider.resources.openRawResource(R.raw.phone_country_codes);
            Intrinsics.checkNotNullExpressionValue(openRawResource, "resources.openRawResource(R.raw.phone_country_codes)");
            InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, kotlin.text.Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            // The whole file is read into one string before parsing. Closing the BufferedReader
            // afterwards also closes the InputStreamReader and the resource stream it wraps.
            String readText = OnboardingHousePreferencesViewController.DefaultImpls.readText(bufferedReader);
            bufferedReader.close();
            // Gson maps the top-level JSON array onto PhoneCode[], matching JSON keys to PhoneCode
            // fields by name.
            Object c2 = new Gson().fromJson(readText, PhoneCode[].class);
            // A primitive target type is swapped for its wrapper class before the cast
            Class<?> targetType = PhoneCode[].class;
            Class castType = targetType;
            if (targetType == int.class) {
                castType = Integer.class;
            } else if (targetType == float.class) {
                castType = Float.class;
            } else if (targetType == byte.class) {
                castType = Byte.class;
            } else if (targetType == double.class) {
                castType = Double.class;
            } else if (targetType == long.class) {
                castType = Long.class;
            } else if (targetType == char.class) {
                castType = Character.class;
            } else if (targetType == boolean.class) {
                castType = Boolean.class;
            } else if (targetType == short.class) {
                castType = Short.class;
            } else if (targetType == void.class) {
                castType = Void.class;
            }
            // Class.cast confirms the Gson result is a PhoneCode[] and throws ClassCastException
            // otherwise.
            Object phoneCodes = castType.cast(c2);
            Intrinsics.checkNotNullExpressionValue(phoneCodes, "Gson().fromJson(json, Array<PhoneCode>::class.java)");
            // The array is converted to a List to match the List<? extends PhoneCode> result type
            // of this Function2.
            return OnboardingHousePreferencesViewController.DefaultImpls.toList((Object[]) phoneCodes);
        } catch (Throwable throwable) {
            // The exception is routed through rethrow so that checked exceptions can leave a
            // method that declares no throws clause.
            throw rethrow(throwable);
        }
    }

    public PhoneCodesLoader(ResourceProvider resourceProvider, kotlin.coroutines.Continuation<? super PhoneCodesLoader> dVar) {
        super(2, (kotlin.coroutines.Continuation) dVar);
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PhoneCodesLoader(this.resourceProvider, (kotlin.coroutines.Continuation) dVar);
    }

    // The thrown type variable T is inferred as RuntimeException at the call site, so the compiler
    // accepts the call. At run time the cast is erased, and the original Throwable, checked or
    // not, is thrown unchanged. The RuntimeException return is never produced; it only lets
    // callers write throw rethrow(...) so the branch visibly ends.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
