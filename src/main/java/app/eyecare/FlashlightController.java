package app.eyecare;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public final class FlashlightController {

    public static boolean torchOn;

    public static boolean setTorchEnabled(Context ctx, boolean on) {
        try {
            CameraManager cameraManager = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);

            String[] idArray = cameraManager.getCameraIdList();
            // Only the first camera that has a flash unit and faces back gets the torch change.
            // The loop stops there; with no such camera the torch stays off.
            torchOn = false;
            for (String id : idArray) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // Either characteristic may be null, so each is checked before it is unboxed.
                if (flashAvailable != null && flashAvailable && facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraManager.setTorchMode(id, on);
                    torchOn = true;
                    if (!on){
                        torchOn = false;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            torchOn = false;
        }
        return torchOn;
    }
}
