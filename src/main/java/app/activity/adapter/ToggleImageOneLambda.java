package app.activity.adapter;

import android.widget.ImageView;

// Selects the first option: stores 1 and highlights the first image.
public final class ToggleImageOneLambda extends p1.r.b.j implements p1.r.a.a {
   /**
    * The same state object can be shared with ToggleImageTwoLambda, so whichever lambda ran last
    * decides the stored value.
    */
   public final p1.r.b.m state;
   public final ImageView firstImage;
   public final ImageView secondImage;

   public ToggleImageOneLambda(p1.r.b.m state, ImageView firstImage, ImageView secondImage) {
      super(0);
      this.state = state;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
   }

   @Override
   public Object b() {
      this.state.a = 1;
      this.firstImage.setBackgroundResource(2131230848);
      // The second image's background is cleared, so only the first image stays highlighted.
      this.secondImage.setBackgroundResource(0);
      return p1.l.a;
   }
}
