package app.angle;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.stark.camera.kit.angle.AngleMeasureActivity;

/**
 * 传感器监听
 */
public final class AngleSensorListener extends Object implements SensorEventListener {
    public final AngleMeasureActivity activity;

 public AngleSensorListener(AngleMeasureActivity activity) {
     this.activity = activity;
  }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Type 1 is Sensor.TYPE_ACCELEROMETER and 2 is TYPE_MAGNETIC_FIELD; other types store
        // nothing.
        switch(event.sensor.getType()) {
            case 1:
                activity.mAccelerometerValues = event.values;
                break;
            case 2:
                activity.mMagneticFieldValues = event.values;
        }

        // Runs on every event, other sensor types included, and uses the latest pair of values
        // stored so far.
        activity.calculateOrientation();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
