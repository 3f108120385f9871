/*
 * Declares one interface that lets a single object be invoked with many argument counts, each call
 * taking Any values, then a Composer and one or two Int values, and returning Any.
 */
package unnamed

/**
 * Types up to Function11 end in Composer plus one Int, while Function13 onward end in Composer
 * plus two Ints. The body is empty, so an implementer must supply an invoke override for every
 * listed arity.
 */
interface AnyFunction:Function2<Composer, Int, Any>,Function3<Any, Composer, Int, Any>,Function4<Any, Any, Composer, Int, Any>, Function5<Any, Any, Any, Composer, Int, Any>, Function6<Any, Any, Any, Any, Composer, Int, Any>,
        Function7<Any, Any, Any, Any, Any, Composer, Int, Any>,Function8<Any, Any, Any, Any, Any, Any, Composer, Int, Any>,
        Function9<Any, Any, Any, Any, Any, Any, Any, Composer, Int, Any>, Function10<Any, Any, Any, Any, Any, Any, Any,Any, Composer, Int, Any>,
        Function11<Any, Any, Any, Any, Any, Any, Any,Any, Any, Composer, Int, Any>,Function13<Any, Any, Any, Any, Any, Any, Any,Any, Any,Any,Composer, Int,Int, Any>,Function14<Any, Any, Any, Any, Any, Any, Any,Any, Any,Any,Any,Composer, Int,Int, Any>,Function15<Any, Any, Any, Any, Any, Any, Any,Any, Any,Any,Any,Any,Composer, Int,Int, Any>,Function16<Any, Any, Any, Any, Any, Any, Any,Any, Any,Any,Any,Any,Any,Composer, Int,Int, Any>,Function17<Any, Any, Any, Any, Any, Any, Any,Any, Any,Any,Any,Any,Any,Any,Composer, Int,Int, Any>,Function18<Any, Any, Any, Any, Any, Any, Any,Any, Any,Any,Any,Any,Any,Any,Any,Composer, Int,Int, Any>,Function19<Any, Any, Any, Any, Any, Any, Any,Any, Any,Any,Any,Any,Any,Any,Any,Any,Composer, Int,Int, Any>,Function20<Any, Any, Any, Any, Any, Any, Any,Any, Any,Any,Any,Any,Any,Any,Any,Any,Any,Composer, Int,Int, Any>,Function21<Any, Any, Any, Any, Any, Any, Any,Any, Any,Any,Any,Any,Any,Any,Any,Any,Any,Any,Composer, Int,Int, Any>{
}
