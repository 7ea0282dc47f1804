package com.vallatro.proorder.utilities

import android.os.Looper
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.vms.BaseViewModel
import com.vallatro.proorder.vms.ReLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(AppTestRunner::class)
class FetchTest {

    @Test
    fun resultZeroSucceedsOthersFailAndTheTokenErrorLogsOut() {
        MainRepository.getInstance().spToken = "expired"
        val vm = object : BaseViewModel() {}
        val seen = mutableListOf<String>()

        vm.fetch<XWC<String>> {
            before { seen += "before" }
            request { XWC(0, null, "ok") }
            success { seen += "success ${it.data}" }
            error { seen += "error" }
            end { seen += "end" }
        }
        vm.fetch<XWC<String>> {
            request { XWC(10001, "token", "") }
            success { seen += "success" }
            error { seen += "error ${it.result}" }
        }
        vm.fetch<XWC<String>> {
            request { throw IOException("offline") }
            exception { seen += "exception ${it.message}" }
            end { seen += "end" }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("before", "success ok", "end", "error 10001", "exception offline", "end"), seen)
        assertEquals(true, ReLogin.getInstance().logoutLD.value?.consume())
        assertEquals("", MainRepository.getInstance().spToken)
    }
}
