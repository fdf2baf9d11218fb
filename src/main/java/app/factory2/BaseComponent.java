/*
 * Abstract base that joins Injectable with four further interfaces and declares no members.
 */
package app.factory2;

public abstract class BaseComponent implements Injectable,
        Yg.a_2, es.a_2, hs.c_2, js.a_2 {

}
