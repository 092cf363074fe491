/*
 * Drives the main screen. It reads the eye-open flag and the time off from EyeGlobalConfig. It
 * writes each mode pick, strength step and brightness change into the shared
 * MaskRgbConfig.instance. Every change ends in maskChanged, which refreshes the figures and, while
 * protection is on, runs OverlayCheckTask. The switch starts or stops MaskService and first asks
 * for the overlay permission where the platform needs it. The guide appears on first start, and a
 * SwitchDialog appears when the stored last_run_time is not today and
 * EyeGlobalConfig.isShowThumbuped allows it.
 */
package com.vallelia.eye.protection.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.eyecare.DialogHelper
import app.eyecare.EyeGlobalConfig
import app.listener.ClickCountToggleListener
import app.listener.MainActivityCallbacks
import app.listener.MaskServiceStopAction
import app.listener.OverlayCheckTask
import app.listener.OverlayPermissionAction
import com.vallelia.eye.protection.R
import com.vallelia.eye.protection.adapter.ModeAdapter
import com.vallelia.eye.protection.base.BaseActivity
import com.vallelia.eye.protection.bean.MaskRgbConfig
import com.vallelia.eye.protection.service.MaskService
import com.vallelia.eye.protection.ui.VerticalSeekBar
import dialog.SwitchDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * 主页: the eye-protection switch, the modes, strength and brightness, and the timing text.
 */
class MainActivity : BaseActivity(), ModeAdapter.OnItemClickListener, VerticalSeekBar.TouchProgressListener {

    /** All digits, so the date can be stored as a number. */
    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

    /**
     * The single shared config: modes, mode index, colour, strength and brightness all live here,
     * and MaskService.maskColor reads the same instance.
     */
    private val config = MaskRgbConfig.instance
    private lateinit var eyeSwitch: Switch
    private lateinit var percentageText: TextView
    private lateinit var brightnessText: TextView
    private lateinit var seekBar: VerticalSeekBar
    private lateinit var timingText: TextView

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViews() {
        eyeSwitch = findViewById(R.id.eye_switch)
        percentageText = findViewById(R.id.mode_percentage_text)
        brightnessText = findViewById(R.id.brightness_text)
        seekBar = findViewById(R.id.seekBar)
        timingText = findViewById(R.id.timing_text)
        val modeRecycler = findViewById<RecyclerView>(R.id.mode_recycler)
        modeRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter reports taps to onItemClick through the listener assigned on the next line.
        val modeAdapter = ModeAdapter(this, config.modes)
        modeAdapter.listener = this
        modeRecycler.adapter = modeAdapter
    }

    override fun setListeners() {
        // A click listener, so setting the state from code never switches the mask on or off.
        eyeSwitch.setOnClickListener { if (eyeSwitch.isChecked) switchOn() else switchOff() }
        findViewById<View>(R.id.eye_minus).setOnClickListener { changeEyePercentage(false) }
        findViewById<View>(R.id.eye_add).setOnClickListener { changeEyePercentage(true) }
        seekBar.setOnSeekBarChangeListener(this)
        timingText.setOnClickListener {
            // A tap does something only when a time off is stored. MaskServiceStopAction receives
            // the answer to the confirm dialog.
            if (EyeGlobalConfig.getTimeOff(applicationContext) != "") {
                DialogHelper.showConfirmDialog(this, getString(R.string.stop_service),
                    getString(R.string.sure_stop_dialog), MaskServiceStopAction(this))
            }
        }
        findViewById<View>(R.id.apps_entry).setOnClickListener { startActivity(Intent(this, AppsActivity::class.java)) }
        findViewById<View>(R.id.setting_entry).setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }
    }

    override fun initData() {
        val shared = applicationContext.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE)
        // first_start defaults to true, so the guide shows on the first launch, and the flag is
        // written false right after the guide is inflated.
        if (shared.getBoolean("first_start", true)) {
            showGuide()
            shared.edit().putBoolean("first_start", false).apply()
        }
        // The yyyyMMdd text becomes a Long so it can be compared with last_run_time. A missing
        // value reads as 0 and never matches.
        val today = dateFormat.format(Date(System.currentTimeMillis())).toLong()
        if (shared.getLong("last_run_time", 0) != today && EyeGlobalConfig.isShowThumbuped(this)) {
            SwitchDialog(this, MainActivityCallbacks(this)).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Synced from stored state on each resume. Because the switch reacts to clicks only, this
        // does not start or stop the service.
        eyeSwitch.isChecked = EyeGlobalConfig.isEyeOpen(this)
        updateTimingText()
        // Shows the current mode's figures and, while eye protection is on, refreshes the mask.
        onItemClick(config.modeIndex)
    }

    /**
     * The guide is inflated from its ViewStub only on first start. ClickCountToggleListener gets a
     * fresh counter, the three panes and the stub, and decides what each tap does.
     */
    private fun showGuide() {
        val hintStub = findViewById<ViewStub>(R.id.guide_stub)
        val guide = hintStub.inflate()
        guide.setOnClickListener(
            ClickCountToggleListener(
                Ref.IntRef(),
                guide.findViewById<RelativeLayout>(R.id.guide_one),
                guide.findViewById<RelativeLayout>(R.id.guide_two),
                guide.findViewById<RelativeLayout>(R.id.guide_three),
                hintStub
            )
        )
    }

    private fun switchOn() {
        // Settings.canDrawOverlays exists from API 23. The short-circuit sends older releases
        // straight to enabling without calling it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
            enableEyeProtection()
        } else {
            // Off until the permission is granted and enableEyeProtection() turns it on.
            eyeSwitch.isChecked = false
            // OverlayPermissionAction receives the dialog's OK or cancel.
            DialogHelper.showConfirmDialog(this, getString(R.string.overlay_title),
                getString(R.string.overlay_tips), OverlayPermissionAction(this))
        }
    }

    private fun switchOff() {
        // The flag is cleared before the service stops, so later isEyeOpen checks in onResume and
        // maskChanged see protection off.
        EyeGlobalConfig.setEyeOpen(applicationContext, false)
        stopService(Intent(this, MaskService::class.java))
    }

    /** Turns eye protection on: the mask service draws the current config. */
    fun enableEyeProtection() {
        // The flag is set before the service starts, so maskChanged's isEyeOpen check already
        // passes while the service draws.
        EyeGlobalConfig.setEyeOpen(applicationContext, true)
        startService(Intent(this, MaskService::class.java))
        eyeSwitch.isChecked = true
    }

    fun updateTimingText() {
        val timeOff = EyeGlobalConfig.getTimeOff(applicationContext)
        timingText.text = if (timeOff == "") getString(R.string.timing_none) else getString(R.string.timing_at, timeOff)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Posting to the switch's queue runs OverlayCheckTask with 0 later on the main thread;
        // maskChanged instead runs it at once with 1.
        if (requestCode == 11) {
            eyeSwitch.post(OverlayCheckTask(this, 0))
        }
    }

    /** A mode brings its colour, strength and brightness with it. */
    override fun onItemClick(position: Int) {
        // modeIndex is written before the getters run. For example, position 2 sets COLOR to
        // colors[2], and then the strength and brightness are read back from config.
        config.modeIndex = position
        config.COLOR = config.colors[position]
        config.ALPHA = config.getEyePercentage()
        config.BRIGHTNES = config.getBrightnessPercentage()
        // Moves the seek bar to the mode's brightness so the bar matches BRIGHTNES.
        seekBar.progress = config.BRIGHTNES
        maskChanged()
    }

    private fun changeEyePercentage(isAdd: Boolean) {
        // maskChanged then shows whatever ALPHA the config holds after this call.
        config.notificationChangeEyePercentage(this, isAdd)
        maskChanged()
    }

    override fun onProgressChanged(seekBar: VerticalSeekBar, progress: Int) {
        // Saved through the config first, then copied into BRIGHTNES, which maskChanged displays
        // and MaskService.maskColor uses for dimming.
        config.saveBrightnessPercentageList(this, progress)
        config.BRIGHTNES = progress
        maskChanged()
    }

    /**
     * Touch start and end need no action; only progress changes update the mask.
     */
    override fun onTouchDown(seekBar: VerticalSeekBar) {}

    override fun onTouchUp(seekBar: VerticalSeekBar) {}

    /** Shows the current figures and redraws the mask while it is on. */
    private fun maskChanged() {
        percentageText.text = config.ALPHA.toString()
        brightnessText.text = getString(R.string.brightness_value, config.BRIGHTNES)
        // While protection is off, only the text changes and no overlay work runs.
        if (EyeGlobalConfig.isEyeOpen(this)) {
            OverlayCheckTask(this, 1).run()
        }
    }
}
