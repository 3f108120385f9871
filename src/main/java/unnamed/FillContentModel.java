/*
 * Immutable description of a fill layer. Name, color and opacity handles, fill type and a hidden
 * flag are fixed at construction and exposed through getters. createContent turns the model into a
 * FillModelContent for a given drawable and layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public class FillContentModel implements ContentModel {
  private final String name;
  private final ResourceHandle color;
  private final ResourceHandle opacity;
  private final FillTypeValue fillType;
  private final boolean hidden;

  public FillContentModel(String name, ResourceHandle color, ResourceHandle opacity, FillTypeValue fillType, boolean hidden) {
    this.name = name;
    this.color = color;
    this.opacity = opacity;
    this.fillType = fillType;
    this.hidden = hidden;
  }

  /**
   * Builds a new FillModelContent on every call and passes this model along with the drawable and
   * layer.
   */
  @Override public Linkable createContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer) {
    return new FillModelContent(drawable, layer, this);
  }

  public ResourceHandle getColor() {
    return color;
  }

  public String getName() {
    return name;
  }

  public ResourceHandle getOpacity() {
    return opacity;
  }

  public FillTypeValue getFillType() {
    return fillType;
  }

  public boolean isHidden() {
    return hidden;
  }
}
