/*
 * Checks library code in isolation, under a plain Application so the app's own startup does not
 * run. Okio's internal line reader and prefix selector are fed small buffers. An app-set reply
 * callback is built by reflection and fed statuses to see how it completes a task. The app-set
 * binder proxy writes to a local Binder that records what arrives, and DataStoreProperty is read
 * twice to check that it hands back one store per property.
 */
package leftovers

import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import app.datastore.ContextToUnitFunction
import app.datastore.DataStoreProperty
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.appset.zze
import com.google.android.gms.internal.appset.zzg
import com.google.android.gms.tasks.TaskCompletionSource
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.Options
import okio.internal.readUtf8Line
import okio.internal.selectPrefix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryLeftoversTest {
    @Test fun okioReadsLinesAndSelectsPrefixes() {
        val b = Buffer().writeUtf8("ab\r\ncd\nrest")
        // The argument is the index of the '\n' to stop at, not a length: 3 in "ab\r\n", where the
        // '\r' before it is dropped too, and 2 in "cd\n"; each call also consumes the newline.
        assertEquals("ab", b.readUtf8Line(3))
        assertEquals("cd", b.readUtf8Line(2))
        assertEquals("rest", b.readUtf8())
        val opts = Options.of("abc".encodeUtf8(), "ab".encodeUtf8(), "x".encodeUtf8())
        // "abcz" matches both "abc" and "ab" and selects index 0, "abc"; "abz" can only take "ab"
        // at index 1, and "q" matches nothing, giving -1.
        assertEquals(0, Buffer().writeUtf8("abcz").selectPrefix(opts, false))
        assertEquals(1, Buffer().writeUtf8("abz").selectPrefix(opts, false))
        assertEquals(-1, Buffer().writeUtf8("q").selectPrefix(opts, false))
        // With selectTruncated true, a buffer that is only the start of an option, here "a",
        // returns -2 rather than -1.
        assertEquals(-2, Buffer().writeUtf8("a").selectPrefix(opts, true))
        // A buffer exactly equal to an option, "ab", selects it.
        assertEquals(1, Buffer().writeUtf8("ab").selectPrefix(opts, false))
    }

    /**
     * Returns the completion source after the callback has run, so the caller reads a finished
     * task without waiting.
     */
    private fun reply(status: Status, id: String?): TaskCompletionSource<Any?> {
        val source = TaskCompletionSource<Any?>()
        // zzo is package-private: the appset client (zzm) builds it; reach it the same way it is built
        val zzo = Class.forName("com.google.android.gms.internal.appset.zzo").declaredConstructors.single()
        zzo.isAccessible = true
        val cb = zzo.newInstance(null, source) as zze
        // The id, when present, is wrapped with developer scope; a null id passes null info along
        // with the status.
        cb.zzb(status, id?.let { com.google.android.gms.appset.zzc(it, AppSetIdInfo.SCOPE_DEVELOPER) })
        return source
    }

    @Test fun appSetReplyCompletesOrFailsItsTask() {
        // Status 0 with an id completes the task with an AppSetIdInfo carrying that id and scope.
        val ok = reply(Status(0), "id-1").task.result as AppSetIdInfo
        assertEquals("id-1", ok.id)
        assertEquals(AppSetIdInfo.SCOPE_DEVELOPER, ok.scope)
        // The other two statuses fail the task: without a PendingIntent the exception is a plain
        // ApiException, and with one it must be a ResolvableApiException.
        val plain = reply(Status(8), null).task.exception
        assertTrue(plain is ApiException && plain !is ResolvableApiException)
        val ctx = RuntimeEnvironment.getApplication()
        val pi = PendingIntent.getActivity(ctx, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        assertTrue(reply(Status(6, null, pi), null).task.exception is ResolvableApiException)
    }

    @Test fun appSetProxyWritesTransactionOne() {
        var code = -1; var presence = 0; var binder: Any? = null
        val service = object : Binder() {
            // Runs in-process: transact on a local Binder calls onTransact directly, so the
            // recorded values are set as soon as zzc returns.
            override fun onTransact(c: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                code = c
                // enforceInterface throws if the token differs. The reads after it must follow the
                // write order: the non-null marker for the request parcelable, its body, then the
                // callback binder.
                data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService")
                presence = data.readInt()
                com.google.android.gms.appset.zza.CREATOR.createFromParcel(data)
                binder = data.readStrongBinder()
                return true
            }
        }
        val callback = object : zze() {
            override fun zzb(status: Status, info: com.google.android.gms.appset.zzc?) {}
        }
        zzg(service).zzc(com.google.android.gms.appset.zza(null, null), callback)
        assertEquals(1, code)
        assertEquals(1, presence)
        // Locally, readStrongBinder returns the very object that was written, so sameness shows
        // the callback itself was sent.
        assertSame(callback, binder)
    }

    @Test fun dataStorePropertyBuildsOneStorePerName() {
        val ctx = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.IO)
        // Both properties share the scope and the other arguments; only the name differs.
        val prop = DataStoreProperty("settings", null, ContextToUnitFunction.instance, scope)
        val first = prop.getValue(ctx, DataStoreProperty::name)
        // A second read from the same property returns the same instance, so the store is built
        // once and then reused.
        assertSame(first, prop.getValue(ctx, DataStoreProperty::name))
        val other = DataStoreProperty("other", null, ContextToUnitFunction.instance, scope)
        assertNotSame(first, other.getValue(ctx, DataStoreProperty::name))
    }
}
