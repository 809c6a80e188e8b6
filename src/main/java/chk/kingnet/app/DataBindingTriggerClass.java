package chk.kingnet.app;

/*
    Empty class; present only so that the data binding library generates its mapper classes.
*/

public class DataBindingTriggerClass {

}
