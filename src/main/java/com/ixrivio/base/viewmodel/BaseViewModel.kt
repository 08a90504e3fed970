/*
 * BaseViewModel builds its model through createModel and cancels the model's requests in
 * onCleared. createViewModel walks the owner's class and its superclasses for the first type
 * argument that is a BaseViewModel subtype. It then gets that type from ViewModelProvider with
 * ViewModelFactory, which calls the no-argument constructor.
 */
package com.ixrivio.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ixrivio.base.model.BaseModel
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * ViewModel 基类，持有一个 Model，页面销毁时取消 Model 中未完成的请求
 */
abstract class BaseViewModel<M : BaseModel> : ViewModel() {

    /**
     * Built on first access, so a model that was never used is created in onCleared just to be
     * cleaned.
     */
    protected val mModel: M by lazy { createModel() }

    abstract fun createModel(): M

    override fun onCleared() {
        super.onCleared()
        mModel.cleanRequest()
    }
}

/**
 * 按页面类声明的泛型参数创建 ViewModel；参数是抽象的 BaseViewModel<*> 时创建一个只带 BaseModel 的实例
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel<*>> ViewModelStoreOwner.createViewModel(): VM {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            // A parameterized argument such as X<Y> is reduced to its raw class before the check.
            type.actualTypeArguments.map { (it as? ParameterizedType)?.rawType ?: it }
                .firstOrNull { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }
                ?.let { return ViewModelProvider(this, ViewModelFactory)[it as Class<ViewModel>] as VM }
        }
        cls = cls.superclass
    }
    throw IllegalStateException("No BaseViewModel type argument on $javaClass")
}

private object ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (Modifier.isAbstract(modelClass.modifiers)) object : BaseViewModel<BaseModel>() {
            override fun createModel() = BaseModel()
        } as T else modelClass.getDeclaredConstructor().newInstance()
}
