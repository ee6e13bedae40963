/*
 * Supplies the scene2d styles and factory methods for menu labels and buttons. The constructor
 * only stores its collaborators and posts a subscription on kindBus. The skin file is loaded, and
 * the button and select box styles are built, only inside that subscription's SoundEvent handler,
 * so skin and all style fields stay null until it runs. Buttons report clicks on eventBus, with a
 * separate event for disabled clicks. Labels take their fonts from FontProvider and their colors
 * from ColorScheme.
 */
package com.rensalix.menu;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox.SelectBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.rensalix.event.ClickEvent;
import com.rensalix.event.DisabledClickEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.SoundEvent;
import com.rensalix.event.Subscription;
import com.rensalix.font.FontProvider;
import com.rensalix.palette.ColorConverter;
import com.rensalix.palette.ColorMath;
import com.rensalix.theme.ColorScheme;
import com.rensalix.widget.button.MenuButton;
import com.rensalix.widget.listener.ClickListeners;

public final class MenuSkin {

  /**
   * This field is static, so it is shared by every instance and read through getWidth.
   */
  private static int defaultWidth = 150;

  public final FontProvider resources;

  public TextButtonStyle defaultButtonStyle;

  public SelectBoxStyle selectBoxStyle;

  final AssetManager assets;
  final EventBus<GameEvent> eventBus;

  /**
   * Assigned only inside the kindBus handler in the constructor.
   */
  Skin skin;
  TextButtonStyle buttonStyle;
  TextButtonStyle largeButtonStyle;

  public final ValueProvider fontSizeSource;
  public final ColorScheme colors;

  public MenuSkin(
      FontProvider resources,
      AssetManager assets,
      EventBus<GameEvent> eventBus,
      EventBus<GameEvent> kindBus,
      ValueProvider fontSizeSource,
      ColorScheme colors) {
    this.resources = resources;
    this.assets = assets;
    this.eventBus = eventBus;
    this.fontSizeSource = fontSizeSource;
    this.colors = colors;

    // Loads the skin and derives the button and select box styles once the event arrives.
    kindBus.post(
        Subscription.of(
            SoundEvent.class,
            () -> {
              assets.load("neon-ui.json", Skin.class);
              // finishLoading blocks until the queued skin and its dependencies are loaded, so the
              // get on the next line can return it.
              assets.finishLoading();
              skin = assets.get("neon-ui.json");

              buttonStyle = skin.get(TextButtonStyle.class);
              // The same offset is used in the unpressed, pressed and checked states, so the text
              // does not move between them.
              buttonStyle.unpressedOffsetY = 8.0F;
              buttonStyle.pressedOffsetY = 8.0F;
              buttonStyle.checkedOffsetY = 8.0F;
              buttonStyle.fontColor = ColorConverter.toColor(colors.getButtonColors().getTextColor());

              // The copies are made after the tweaks above, so the large and default styles start
              // with the 8-pixel offsets; the default style then sets them back to 0.
              largeButtonStyle = new TextButtonStyle(buttonStyle);
              largeButtonStyle.fontColor = ColorConverter.toColor(colors.getLargeButtonColors().getTextColor());

              defaultButtonStyle = new TextButtonStyle(buttonStyle);
              defaultButtonStyle.font = resources.getButtonFont();
              defaultButtonStyle.fontColor = ColorConverter.toColor(colors.getDefaultButtonColors().getTextColor());
              defaultButtonStyle.unpressedOffsetY = 0;
              defaultButtonStyle.pressedOffsetY = 0;
              defaultButtonStyle.checkedOffsetY = 0;

              // skin.get returns the skin's own style object, not a copy, so these font and
              // selection changes apply wherever the skin's SelectBoxStyle is used.
              selectBoxStyle = skin.get(SelectBoxStyle.class);
              selectBoxStyle.font = resources.getTitleFont();
              selectBoxStyle.listStyle.font = resources.getTitleFont();
              selectBoxStyle.listStyle.selection.setTopHeight(20.0F);
              selectBoxStyle.listStyle.selection.setBottomHeight(20.0F);
            }));
  }

  /**
   * The disabled color is the button color passed through ColorMath.shade with 10; large buttons
   * use 30.
   */
  public MenuButton createButton(String text, Runnable command) {
    return createButton(
        text, command, buttonStyle, ColorMath.shade(colors.getButtonColors().getColor(), 10));
  }

  public MenuButton createLargeButton(String text, Runnable command) {
    return createButton(
        text,
        command,
        largeButtonStyle,
        ColorMath.shade(colors.getLargeButtonColors().getColor(), 30));
  }

  /**
   * Each label gets its own new LabelStyle, so changing one label's style leaves other labels
   * unchanged.
   */
  public static Label createLabel(String text, BitmapFont bitmapFont, int color) {
    LabelStyle labelStyle = new LabelStyle();
    labelStyle.font = bitmapFont;
    labelStyle.fontColor = ColorConverter.toColor(color);

    return new Label(text, labelStyle);
  }

  public Label createLabel(String text, BitmapFont bitmapFont) {
    return createLabel(text, bitmapFont, colors.getLabelColors().getColor());
  }

  /**
   * Uses the label font; createTitleLabel uses the title font. Both end in the label color from
   * the color scheme.
   */
  public Label createLabel(String text) {
    return createLabel(text, resources.getLabelFont());
  }

  public Label createTitleLabel(String text) {
    return createLabel(text, resources.getTitleFont());
  }

  /**
   * Whether the button is enabled is read at click time. An enabled click runs the command first
   * and then posts ClickEvent. A disabled click skips the command and posts DisabledClickEvent
   * instead.
   */
  public MenuButton createButton(
      String text, Runnable command, TextButtonStyle style, int disabledColor) {
    MenuButton button = new MenuButton(text, style);

    button.addListener(
        ClickListeners.create(
            () -> {
              if (button.enabled) {
                command.run();
                eventBus.post(new ClickEvent());
              } else {
                eventBus.post(new DisabledClickEvent());
              }
            }));

    button.setColor(ColorConverter.toColor(ColorMath.tint(disabledColor, 0f)));

    return button;
  }

  public static int getWidth() {
    return defaultWidth;
  }
}
