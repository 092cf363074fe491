/*
 * Robolectric tests for the rationale dialog's click listener, ActivityRequester,
 * FlashlightController's torch choice, the load-more scroll listener, IntProgressionIterator and
 * SymbolicLinks.create. Each test builds its own fixtures: activities through Robolectric, fake
 * cameras in the shadow CameraManager, a list laid out by hand, and a TemporaryFolder for links.
 * Results are read back through shadows, such as the activity's last requested permission and each
 * camera's torch mode.
 */
package app

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.txInfo.RecyclerOnScrollListener
import app.eyecare.FlashlightController
import app.permission.dialog.PermissionDialogArgs
import app.permission.dialog.PermissionDialogClickListener
import app.permission.request.ActivityRequester
import app.range.IntProgressionIterator
import com.tools.permissions.library.R
import com.tools.permissions.library.easypermissions.EasyPermissions
import com.tools.permissions.library.easypermissions.RationaleDialogFragmentCompat
import com.vallelia.eye.protection.activity.FullVideoActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files

/** The pieces kept for callers outside the app: permissions, torch, load-more, iterator, link. */
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {

    /**
     * TemporaryFolder gives each test a fresh directory and removes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Dialog arguments shared by the permission test: request code 7 and the camera permission,
     * which the OK click must pass on unchanged.
     */
    private val args = PermissionDialogArgs(Bundle().apply {
        putInt("requestCode", 7)
        putStringArray("permissions", arrayOf(Manifest.permission.CAMERA))
    })

    /**
     * Only the id matters, because the listener tells OK from cancel by the clicked view's id.
     */
    private fun button(id: Int) = View(app).apply { this.id = id }

    @Test
    fun permissionDialogOkAsksItsHostAndCancelTellsTheCallbacks() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit.
        val activity = Robolectric.buildActivity(FullVideoActivity::class.java).setup().get()
        val dialog = RationaleDialogFragmentCompat()
        // commitNow attaches the dialog at once, so the listener can find its activity host.
        activity.supportFragmentManager.beginTransaction().add(dialog, "rationale").commitNow()
        val events = mutableListOf<String>()
        val callbacks = object : EasyPermissions.PermissionCallbacks {
            override fun onPermissionsDenied(perms: List<String>) { events += "cancel $perms" }
        }
        // The trailing lambda is the OK hook, which records "ok" before the request is made.
        val listener = PermissionDialogClickListener(dialog, args, callbacks) { events += "ok" }
        // OK runs the hook and requests the permissions with code 7. Cancel then reports the same
        // permissions as denied, so the events end as ok followed by cancel.
        listener.onClick(button(R.id.permission_dialog_ok))
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(7, asked.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), asked.requestedPermissions)
        listener.onClick(button(R.id.permission_dialog_cannel))
        assertEquals(listOf("ok", "cancel [${Manifest.permission.CAMERA}]"), events)

        // a dialog inside a fragment asks through that fragment
        val parent = Fragment()
        activity.supportFragmentManager.beginTransaction().add(parent, "parent").commitNow()
        val child = RationaleDialogFragmentCompat()
        parent.childFragmentManager.beginTransaction().add(child, "rationale").commitNow()
        val fragmentListener = PermissionDialogClickListener(child, args, null, null)
        // When the dialog sits in a parent fragment, the host is that fragment rather than the
        // activity.
        assertTrue(fragmentListener.host === parent)
        fragmentListener.onClick(button(R.id.permission_dialog_ok))
        fragmentListener.onClick(button(R.id.permission_dialog_cannel))
        // Runs pending main-thread work before the activity's shadow is read.
        shadowOf(Looper.getMainLooper()).idle()
        // the fragment's own request, under the code its activity hands out
        val fromFragment = shadowOf(activity).lastRequestedPermission
        // An identity check shows that a second request was recorded; the request code is not
        // compared.
        assertTrue(fromFragment !== asked)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), fromFragment.requestedPermissions)

        // a detached dialog has no host
        val detached = PermissionDialogClickListener(RationaleDialogFragmentCompat(), args, null, null)
        // With no host at all, the click throws this message instead of requesting.
        val error = runCatching { detached.onClick(button(R.id.permission_dialog_ok)) }.exceptionOrNull()
        assertEquals("Host must be an Activity or Fragment!", error!!.message)
    }

    @Test
    fun activityRequesterAsksTheActivity() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Code 5 reaches the activity unchanged.
        ActivityRequester(activity).requestPermissions(5, Manifest.permission.RECORD_AUDIO)
        assertEquals(5, shadowOf(activity).lastRequestedPermission.requestCode)
    }

    /**
     * A fake camera with only lens facing and flash availability set.
     */
    private fun camera(facing: Int, flash: Boolean): CameraCharacteristics {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash)
        return characteristics
    }

    @Test
    fun torchGoesOnForTheFirstBackCameraWithAFlash() {
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        // The cameras cover each case: 0 is a front camera with a flash, 1 is a back camera
        // without one, and 2 and 3 are back cameras with one.
        cameras.addCamera("0", camera(CameraCharacteristics.LENS_FACING_FRONT, true))
        cameras.addCamera("1", camera(CameraCharacteristics.LENS_FACING_BACK, false))
        cameras.addCamera("2", camera(CameraCharacteristics.LENS_FACING_BACK, true))
        cameras.addCamera("3", camera(CameraCharacteristics.LENS_FACING_BACK, true))
        assertTrue(FlashlightController.setTorchEnabled(app, true))
        // a camera whose torch was never set has no torch mode
        assertEquals(listOf(null, null, true, null), listOf("0", "1", "2", "3").map { runCatching { cameras.getTorchMode(it) }.getOrNull() })
        // Turning the torch off returns false and clears camera 2's torch, so the result reads as
        // whether the torch is now on.
        assertFalse(FlashlightController.setTorchEnabled(app, false))
        assertFalse(cameras.getTorchMode("2"))

        // no back camera with a flash: the torch stays off
        cameras.removeCamera("2")
        cameras.removeCamera("3")
        // Only the front camera with a flash and the back camera without one remain, so enabling
        // fails.
        assertFalse(FlashlightController.setTorchEnabled(app, true))

        // no camera service at all
        val noCamera = object : ContextWrapper(app) {
            // Only CAMERA_SERVICE comes back null; every other service still comes from the app.
            override fun getSystemService(name: String): Any? = if (name == Context.CAMERA_SERVICE) null else super.getSystemService(name)
        }
        assertFalse(FlashlightController.setTorchEnabled(noCamera, true))
        // torchOn stays false after the failed attempts.
        assertFalse(FlashlightController.torchOn)
    }

    @Test
    fun loadMoreFiresOnceStoppedAtTheLastRowAfterADownwardScroll() {
        // Twenty rows of 10 pixels in a list 100 pixels tall show ten rows at a time. The measure
        // and layout are done by hand so the scrolls have real positions.
        val list = RecyclerView(app)
        list.layoutManager = LinearLayoutManager(app)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 20
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(app).apply { layoutParams = RecyclerView.LayoutParams(100, 10) }) {}
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)
        var loads = 0
        val loader = object : RecyclerOnScrollListener() {
            override fun onLoadMore() { loads++ }
        }
        list.addOnScrollListener(loader)
        // A 50-pixel scroll leaves the last row off screen, so going idle loads nothing.
        list.scrollBy(0, 50)
        loader.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(0, loads)
        // Scrolling 1000 stops at the bottom. Dragging there does not load; only the change to
        // idle does.
        list.scrollBy(0, 1000)
        loader.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING)
        assertEquals(0, loads)
        loader.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(1, loads)
        // still at the bottom, but the last move was upward
        loader.onScrolled(list, 0, -5)
        // A dy of -5 blocks the load even though the list is still at the bottom.
        loader.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(1, loads)
    }

    @Test
    fun progressionIteratorYieldsUpToItsEndThenThrows() {
        // 1 to 7 by 3 yields 1, 4 and 7, landing on the end exactly. After that, hasNext is false
        // and nextInt throws NoSuchElementException.
        val up = IntProgressionIterator(1, 7, 3)
        assertEquals(listOf(1, 4, 7), List(3) { up.nextInt() })
        assertFalse(up.hasNext())
        assertTrue(runCatching { up.nextInt() }.exceptionOrNull() is NoSuchElementException)
        // A negative step counts down from 5 to 1. A positive step with the start above the end
        // yields nothing.
        val down = IntProgressionIterator(5, 1, -2)
        assertEquals(listOf(5, 3, 1), down.asSequence().toList())
        assertFalse(IntProgressionIterator(5, 1, 1).hasNext())
    }

    @Test
    fun symbolicLinkIsMadeOnceAtAPlace() {
        // The target is a real file; the link is only a path until create makes it.
        val target = folder.newFile("target").toPath()
        val link = folder.root.toPath().resolve("link")
        okio.SymbolicLinks.create(link, target, emptyArray())
        // readSymbolicLink returns the target exactly as it was stored.
        assertEquals(target, Files.readSymbolicLink(link))
        // A second create at the same path makes Files.createSymbolicLink throw
        // FileAlreadyExistsException.
        val again = runCatching { okio.SymbolicLinks.create(link, target, emptyArray()) }.exceptionOrNull()
        assertTrue(again is FileAlreadyExistsException)
    }
}
