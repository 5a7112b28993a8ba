package app.activity.adapter;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

// Selects the first option: stores 1 and highlights the first image.
public final class ToggleImageOneLambda extends Lambda implements Function0 {
   /**
    * The same state object can be shared with ToggleImageTwoLambda, so whichever lambda ran last
    * decides the stored value.
    */
   public final Ref.IntRef state;
   public final ImageView firstImage;
   public final ImageView secondImage;

   public ToggleImageOneLambda(Ref.IntRef state, ImageView firstImage, ImageView secondImage) {
      super(0);
      this.state = state;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
   }

   @Override
   public Object invoke() {
      this.state.element = 1;
      this.firstImage.setBackgroundResource(2131230848);
      // The second image's background is cleared, so only the first image stays highlighted.
      this.secondImage.setBackgroundResource(0);
      return Unit.INSTANCE;
   }
}
