/*
 * A Kotlin Function0 that writes 2 into an IntRef shared with its creator and moves the
 * pay_checked background from the other image to its own. ToggleImageOneLambda does the same with
 * the value 1.
 */
package app.activity.adapter;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import top.renlevio.R;

// Selects the second option: stores 2 and highlights its own image.
public final class ToggleImageTwoLambda extends Lambda implements Function0 {
   public final Ref.IntRef state;
   public final ImageView selectedImage;
   public final ImageView otherImage;

   public ToggleImageTwoLambda(Ref.IntRef state, ImageView selectedImage, ImageView otherImage) {
      super(0);
      this.state = state;
      this.selectedImage = selectedImage;
      this.otherImage = otherImage;
   }

   @Override
   public Object invoke() {
      this.state.element = 2;
      this.selectedImage.setBackgroundResource(R.drawable.pay_checked);
      // Resource id 0 removes the other image's background.
      this.otherImage.setBackgroundResource(0);
      return Unit.INSTANCE;
   }
}
