package app.activity.adapter;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

// Selects the second option: stores 2 and highlights the first image.
public final class ToggleImageTwoLambda extends Lambda implements Function0 {
   public final Ref.IntRef state;
   public final ImageView firstImage;
   public final ImageView secondImage;

   public ToggleImageTwoLambda(Ref.IntRef state, ImageView firstImage, ImageView secondImage) {
      super(0);
      this.state = state;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
   }

   @Override
   public Object invoke() {
      // Writes 2 into the field that ToggleImageOneLambda sets to 1, and applies the same
      // backgrounds as that lambda.
      this.state.element = 2;
      this.firstImage.setBackgroundResource(2131230848);
      this.secondImage.setBackgroundResource(0);
      return Unit.INSTANCE;
   }
}
