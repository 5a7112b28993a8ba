package app.activity.adapter;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import top.renlevio.R;

// Selects the first option: stores 1 and highlights its own image.
public final class ToggleImageOneLambda extends Lambda implements Function0 {
   /**
    * The same state object can be shared with ToggleImageTwoLambda, so whichever lambda ran last
    * decides the stored value.
    */
   public final Ref.IntRef state;
   public final ImageView selectedImage;
   public final ImageView otherImage;

   public ToggleImageOneLambda(Ref.IntRef state, ImageView selectedImage, ImageView otherImage) {
      super(0);
      this.state = state;
      this.selectedImage = selectedImage;
      this.otherImage = otherImage;
   }

   @Override
   public Object invoke() {
      this.state.element = 1;
      this.selectedImage.setBackgroundResource(R.drawable.pay_checked);
      // The other image's background is cleared, so only the selected image stays highlighted.
      this.otherImage.setBackgroundResource(0);
      return Unit.INSTANCE;
   }
}
