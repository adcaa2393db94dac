/*
 * Infix then chains build flat tuples one value at a time: a then b then c yields XTuple3(a, b,
 * c), up to XTuple6.
 */
package inc.zerofinancial.level.core.extensions

infix fun <T1, T2> T1.then(t2: T2) = XTuple2(this, t2)
infix fun <T1, T2, T3> XTuple2<T1, T2>.then(t3: T3) = XTuple3(this.t1, this.t2, t3)
infix fun <T1, T2, T3, T4> XTuple3<T1, T2, T3>.then(t4: T4) = XTuple4(this.t1, this.t2, this.t3, t4)
infix fun <T1, T2, T3, T4, T5> XTuple4<T1, T2, T3, T4>.then(t5: T5) = XTuple5(this.t1, this.t2, this.t3, this.t4, t5)
infix fun <T1, T2, T3, T4, T5, T6> XTuple5<T1, T2, T3, T4, T5>.then(t6: T6) = XTuple6(this.t1, this.t2, this.t3, this.t4, this.t5, t6)
