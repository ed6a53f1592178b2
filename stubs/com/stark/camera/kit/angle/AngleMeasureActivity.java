// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the angle measure
// screen, which takes the phone's tilt from the accelerometer and the magnetic field. A plain
// stand-in: the app never opens it.
package com.stark.camera.kit.angle;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.appcompat.app.AppCompatActivity;

import app.angle.AngleSensorListener;

public class AngleMeasureActivity extends AppCompatActivity {
    public float[] mAccelerometerValues;
    public float[] mMagneticFieldValues;
    /** The tilt in degrees, front to back (the pitch); 0 lying flat. */
    public float mAngle;
    private final AngleSensorListener mListener = new AngleSensorListener(this);

    @Override
    protected void onResume() {
        super.onResume();
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(mListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(mListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(mListener);
    }

    /** Needs a reading of both sensors; until then, or while they give no orientation, the angle stays. */
    public void calculateOrientation() {
        if (mAccelerometerValues == null || mMagneticFieldValues == null) {
            return;
        }
        float[] rotation = new float[9];
        if (!SensorManager.getRotationMatrix(rotation, null, mAccelerometerValues, mMagneticFieldValues)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        mAngle = (float) Math.toDegrees(orientation[1]);
    }
}
