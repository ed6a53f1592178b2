/*
 * Abstract binding that keeps the camera layout's views in final fields, each set once from its
 * matching constructor argument; CameraActivity reaches them through mDataBinding and a subclass
 * supplies the binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.view.ReadyView;

/**
 * Holds the camera prompter's root, the camera preview, the script text, the countdown, the
 * record time and the record and back buttons.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final CameraView cameraView;

  public final TextView tvContent;

  /**
   * A ReadyView field, so the view the mapper passes in this slot must be of that class.
   */
  public final ReadyView readyView;

  public final TextView tvRecordTime;

  public final TextView tvRecord;

  public final TextView tvBack;

  public ActivityCameraBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, CameraView cameraView, TextView tvContent, ReadyView readyView,
      TextView tvRecordTime, TextView tvRecord, TextView tvBack) {
    // Passes the component as Object and declares no observed fields.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.cameraView = cameraView;
    this.tvContent = tvContent;
    this.readyView = readyView;
    this.tvRecordTime = tvRecordTime;
    this.tvRecord = tvRecord;
    this.tvBack = tvBack;
  }
}
