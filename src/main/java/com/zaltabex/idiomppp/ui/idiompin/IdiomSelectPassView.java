package com.zaltabex.idiomppp.ui.idiompin;

import com.zaltabex.idiomppp.entity.GuessIdiomEntity;
import com.zaltabex.idiomppp.entity.IdiomPinParentEntity;
import com.zaltabex.idiomppp.entity.IdiomXiaoDbEntity;

import java.util.List;

/**
 * A level select screen, called back by IdiomSelectPassPresenter.
 */
public interface IdiomSelectPassView {
    /**
     * One page of 成语拼拼 levels.
     */
    void loadSuccess(List<IdiomPinParentEntity> list);

    void loadXiaoDataSuccess(List<IdiomXiaoDbEntity> list);

    void loadGuessDataSuccess(List<GuessIdiomEntity> list);

    /**
     * visibility is View.VISIBLE or View.GONE.
     */
    void changeBtnUpView(int visibility);

    void changeBtnNextView(int visibility);
}
