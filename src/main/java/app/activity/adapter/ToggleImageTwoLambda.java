package app.activity.adapter;

import android.widget.ImageView;

// Selects the second option: stores 2 and highlights the first image.
public final class ToggleImageTwoLambda extends p1.r.b.j implements p1.r.a.a {
   public final p1.r.b.m state;
   public final ImageView firstImage;
   public final ImageView secondImage;

   public ToggleImageTwoLambda(p1.r.b.m state, ImageView firstImage, ImageView secondImage) {
      super(0);
      this.state = state;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
   }

   @Override
   public Object b() {
      // Writes 2 into the field that ToggleImageOneLambda sets to 1, and applies the same
      // backgrounds as that lambda.
      this.state.a = 2;
      this.firstImage.setBackgroundResource(2131230848);
      this.secondImage.setBackgroundResource(0);
      return p1.l.a;
   }
}
