package com.lorretec;

public enum TimeUnitKind {
    MILLISECONDS
}
