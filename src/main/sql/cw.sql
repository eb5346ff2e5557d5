-- assets/database/cw.db: the riddles of 脑洞猜猜, in the schema TeaserDataBase_Impl validates.
-- The types first appear in the order of TeaserActivity's button pictures.
CREATE TABLE `Game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject` TEXT, `answer` TEXT, `type` TEXT);
CREATE TABLE `Star` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER, `indexInType` INTEGER);
CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT INTO room_master_table (id,identity_hash) VALUES(42, '15cc4a97d10153b9335e79995b4c7398');
INSERT INTO Game (subject, answer, type) VALUES
('什么东西越洗越脏？', '水', '经典'),
('什么东西有头无脚？', '砖头', '经典'),
('什么路最窄？', '冤家路窄', '经典'),
('什么书在书店里买不到？', '秘书', '搞笑'),
('小明的爸爸有三个儿子，老大叫大毛，老二叫二毛，老三叫什么？', '小明', '搞笑'),
('什么人一年只上一天班？', '圣诞老人', '搞笑'),
('什么东西人们都不喜欢吃，却天天都在吃？', '吃亏', '成人'),
('什么事天不知地知，你不知我知？', '鞋底破了个洞', '成人'),
('什么样的房子不能住人？', '蜂房', '成人'),
('什么动物天天熬夜？', '熊猫，它有黑眼圈', '儿童'),
('什么瓜不能吃？', '傻瓜', '儿童'),
('什么鸡没有翅膀？', '田鸡', '儿童'),
('一个数去掉首位是13，去掉末位是40，这个数是多少？', '43', '数学'),
('二的一半是多少？', '一（把“二”去掉一半）', '数学'),
('树上有十只鸟，开枪打死一只，还剩几只？', '一只也不剩，都吓飞了', '数学'),
('你能用左手摸到自己的左手肘吗？', '不能', '整人'),
('什么问题你永远只能回答“是”？', '你睡着了吗', '整人'),
('什么东西你明明有，别人却用得比你多？', '你的名字', '整人'),
('冰变成水最快的方法是什么？', '去掉两点', '冷笑话'),
('企鹅为什么不怕冷？', '因为它穿着燕尾服', '冷笑话'),
('什么车寸步难行？', '风车', '冷笑话'),
('什么字全世界通用？', '阿拉伯数字', '特色'),
('什么门永远关不上？', '球门', '特色'),
('什么东西打破了才能用？', '鸡蛋', '特色');
PRAGMA user_version = 1;
