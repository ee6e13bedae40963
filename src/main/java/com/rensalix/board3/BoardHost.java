/*
 * Host contract that extends the game settings with header and footer panels and a slot for the
 * active board.
 */
package com.rensalix.board3;

import com.rensalix.settings.GameSettings;
import com.rensalix.ui.widget.Panel;

public interface BoardHost extends GameSettings {


    Panel getHeader();


    void setBoard(AbstractBoard<?, ?, ?> board);


    Panel getFooter();
}
