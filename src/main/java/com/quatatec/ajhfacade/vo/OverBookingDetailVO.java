package com.quatatec.ajhfacade.vo;

import java.io.Serializable;

/**
 * One line of an OverBookingVO; nothing reads a member of it yet.
 */
public class OverBookingDetailVO implements Serializable {
}
