/*
 * Progress states of an enquiry. They are persisted by ordinal, so their order matters.
 */
package in.zennezo.middaymeal.BO;

public enum EnquiryStatus {
    Synced, Step0Complete, Step1Complete, Step2Complete
}
