/*
 * Receives sensor events for an AngleMeasureActivity and keeps the latest accelerometer and
 * magnetic-field readings in that activity's fields. After each event it asks the activity to
 * recompute orientation.
 */
package app.angle;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.stark.camera.kit.angle.AngleMeasureActivity;

/**
 * 传感器监听
 */
public final class AngleSensorListener implements SensorEventListener {
    public final AngleMeasureActivity activity;

 public AngleSensorListener(AngleMeasureActivity activity) {
     this.activity = activity;
  }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Only the accelerometer and the magnetic field sensor store their values; other types store
        // nothing.
        switch(event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                activity.mAccelerometerValues = event.values;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                activity.mMagneticFieldValues = event.values;
        }

        // This runs on every event, so each recompute pairs the newest reading of one sensor with
        // the last stored reading of the other.
        activity.calculateOrientation();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
