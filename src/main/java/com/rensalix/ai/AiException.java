package com.rensalix.ai;

/**
 * Exception thrown when an exception condition during AI work arises.
 */
public final class AiException extends RuntimeException {
    /**
     * FallbackMoveChooser catches this and switches to its fallback chooser.
     */
    public AiException(String detailMessage) {
        super(detailMessage);
    }
}
