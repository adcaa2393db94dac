package inc.zerofinancial.level.app.utils

/**
 * A [SingleLiveData] whose value can be set and posted from outside, as MutableLiveData does for
 * LiveData.
 */
class MutableSingleLiveData<T : Any?> : SingleLiveData<T>() {

    public override fun postValue(value: T?) {
        super.postValue(value)
    }

    public override fun setValue(t: T?) {
        super.setValue(t)
    }
}
